/*
 * Handles a payment result on the VIP dialog. On success it shows a toast and then dismisses the
 * dialog. On failure it toasts only a non-null message.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.app.Dialog
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import toast.DialogToast

// 支付结果
class PayResultDismissAction(
    val bindDialog: CommonBindDialog<DialogVipOpenBinding>,
    val dialog: Dialog?
) : (Boolean, Int?, String?) -> Unit {

    /**
     * failCode is never read. The result depends only on success and failMsg.
     */
    override fun invoke(success: Boolean, failCode: Int?, failMsg: String?) {
        if (success) {
            DialogToast.show(bindDialog, "支付成功")
            dialog?.dismiss()
        } else {
            if (failMsg != null)
                DialogToast.show(bindDialog, failMsg)
        }
    }
}
