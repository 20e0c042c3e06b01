// Stand-in for the maker's base library (not served by any registry): a list's load-more mode.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE, AUTO }
