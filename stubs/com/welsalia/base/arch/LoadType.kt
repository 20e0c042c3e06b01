// Stand-in for the maker's base library (not served by any registry): how a list loads.
package com.welsalia.base.arch

enum class LoadType { FETCH, REFRESH, LOAD_MORE }
