package com.bravilin.dailyyoga.module.tutorial

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.VipHelper
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class PayButtonClickListener(
    private val payChannelRef: Ref.ObjectRef<PayChannel>,
    private val bindDialog: CommonBindDialog<DialogVipOpenBinding>,
    private val goodInfo: GoodInfo,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The channel is read at click time from the ref the radio group writes, so the latest
        // selection wins. WEPAY goes to WeChat; any other channel goes to Alipay.
        if (payChannelRef.element == PayChannel.WEPAY) {
            // goodInfo.name must be non-null; the !! throws otherwise.
            VipHelper.payByWechat(
                bindDialog.requireActivity(), goodInfo.name!!, goodInfo.id, goodInfo.realPrice, false, PaySuccessCallback(bindDialog, dialog)
            )
        } else {
            VipHelper.payByAlipay(
                bindDialog.requireActivity(), goodInfo.name!!, goodInfo.id, goodInfo.realPrice, false, PayResultCallback(bindDialog, dialog)
            )
        }
    }
}
