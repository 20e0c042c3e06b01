// Stand-in for the maker's billing library (not served by any registry): the pay channels.
package com.welsalia.common.data.bean

enum class PayChannel { WEPAY, ALIPAY }
