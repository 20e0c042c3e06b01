/*
 * Handles a payment result. On success it shows a toast over the VIP dialog and dismisses the
 * dialog. On failure it shows the message only if one is given.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.app.Dialog
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import toast.DialogToast

class PayResultDialogAction(
    val bindDialog: CommonBindDialog<DialogVipOpenBinding>,
    val dialog: Dialog?,
) : (Boolean,Int?, String?) -> Unit {
    override fun invoke(success: Boolean, failCode: Int?, failMsg: String?) {
        if (success) {
            DialogToast.show(bindDialog, "支付成功")
            dialog?.dismiss()
        } else {
            // failCode is ignored. With a null message nothing is shown and the dialog stays open.
            if (failMsg != null)
                DialogToast.show(bindDialog, failMsg)
        }
    }
}
