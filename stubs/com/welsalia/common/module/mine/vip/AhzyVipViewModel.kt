// Stand-in for the maker's common library (not served by any registry): the VIP page's view model: the goods of the billing stand-in, the chosen good and pay channel.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    /** A chosen good. */
    class ChosenGood(val goodInfo: GoodInfo)

    /** The goods on sale. */
    val goods: List<GoodInfo> = VipHelper.loadGoods()

    /** The chosen good: the first one until another is chosen. */
    val goodInfoLiveData: MutableLiveData<ChosenGood?> = MutableLiveData(goods.firstOrNull()?.let { ChosenGood(it) })

    /** The chosen pay channel: WeChat Pay until another is chosen. */
    val oPayChannel: MutableLiveData<PayChannel?> = MutableLiveData(PayChannel.WEPAY)

    fun selectGood(good: GoodInfo) {
        goodInfoLiveData.value = ChosenGood(good)
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }
}
