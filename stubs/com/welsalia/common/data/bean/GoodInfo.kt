// Stand-in for the maker's billing library (not served by any registry): a good that the
// billing stand-in sells, read from its data file goods.json.
package com.welsalia.common.data.bean

data class GoodInfo(
    val id: Long = 0,
    val name: String? = null,
    val realPrice: Double = 0.0,
    val originalPrice: Double = 0.0,
    val buyNo: String? = null,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null,
)
