/*
 * Starts a VIP purchase for the shown goods when the pay button is tapped. It uses whichever
 * channel the shared payChannel reference holds at tap time. PayChannelListener writes that same
 * reference as the radio choice changes, so the click reads the latest selection.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.app.Dialog
import android.view.View
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** 支付按钮点击 */
internal class PayButtonClickListener(
    private val payChannel: Ref.ObjectRef<PayChannel>,
    private val activity: HomeTabActivity,
    private val goodInfo: GoodInfo,
    private val bindDialog: CommonBindDialog<DialogVipOpenBinding>,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        VipHelper.let {
            // Only WEPAY goes to WeChat Pay with PayResultDialogAction. Any other channel goes to
            // Alipay with PayResultDismissAction.
            if (payChannel.element == PayChannel.WEPAY) {
                // name!! throws on either branch if the goods have no name.
                it.payByWechat(
                    activity,
                    goodInfo.name!!,
                    goodInfo.id,
                    goodInfo.realPrice,
                    false,
                    PayResultDialogAction(bindDialog, dialog)
                )
            } else {
                it.payByAlipay(
                    activity,
                    goodInfo.name!!,
                    goodInfo.id,
                    goodInfo.realPrice,
                    false,
                    PayResultDismissAction(bindDialog, dialog)
                )
            }
        }
    }
}
