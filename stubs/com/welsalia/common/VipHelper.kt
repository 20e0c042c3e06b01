// Stand-in for the maker's billing library (not served by any registry): VIP status, the goods list from goods.json, and payments that always answer unpaid (no payment service on this device).
package com.welsalia.common

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object VipHelper {
    /** The failure code and message of every payment: the stand-in has no payment service. */
    const val UNPAID_CODE = -1
    const val UNPAID_MESSAGE = "支付未完成：本机未接入支付服务"

    private const val GOODS_FILE = "com/welsalia/common/goods.json"

    @Volatile
    private var vip = false

    /** False: no payment ever succeeds here; only a test's own [setVip] call changes it. */
    fun isVip(context: Context): Boolean = vip

    /** For tests only (the app never calls it): sets the VIP status that [isVip] reports. */
    fun setVip(vip: Boolean) {
        this.vip = vip
    }

    /** The goods on sale, read from the stand-in's data file goods.json on the class path. */
    fun loadGoods(): List<GoodInfo> {
        val stream = VipHelper::class.java.classLoader!!.getResourceAsStream(GOODS_FILE)
            ?: error("$GOODS_FILE is not on the class path")
        return stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, Array<GoodInfo>::class.java).toList() }
    }

    /** The channel of each order, in order: what a test reads to see which payment the app chose. */
    val orders = mutableListOf<PayChannel>()

    fun payByWechat(
        activity: Activity, name: String, id: Long, realPrice: Double, renewal: Boolean,
        callback: (Boolean, Int?, String?) -> Unit
    ) = submitOrder(PayChannel.WEPAY, callback)

    fun payByAlipay(
        activity: Activity, name: String, id: Long, realPrice: Double, renewal: Boolean,
        callback: (Boolean, Int?, String?) -> Unit
    ) = submitOrder(PayChannel.ALIPAY, callback)

    /** The billing stand-in: every order answers unpaid, on the main thread, as the real service's answer would. */
    private fun submitOrder(channel: PayChannel, callback: (Boolean, Int?, String?) -> Unit) {
        orders += channel
        Handler(Looper.getMainLooper()).post { callback(false, UNPAID_CODE, UNPAID_MESSAGE) }
    }
}
