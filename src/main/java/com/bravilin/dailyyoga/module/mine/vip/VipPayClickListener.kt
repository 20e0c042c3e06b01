/*
 * Forwards a click to the fragment's pay with the held goodInfo and a null second argument; a null
 * goodInfo makes clicks do nothing.
 */
package com.bravilin.dailyyoga.module.mine.vip

import android.view.View
import com.welsalia.common.data.bean.GoodInfo

/** 开通会员弹窗里的支付点击：按所选渠道购买 goodInfo（会员页的 pay），结果以提示显示 */
class VipPayClickListener(private val scene: Int, private val fragment: VipFragment, private val goodInfo: GoodInfo?) : View.OnClickListener {
    override fun onClick(v: View?) {
        goodInfo?.let { fragment.pay(it, null) }
    }
}
