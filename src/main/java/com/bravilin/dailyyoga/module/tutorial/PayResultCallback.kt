/*
 * Handles the Alipay result. On success it toasts on the host dialog and dismisses the passed
 * dialog, if any. On failure it toasts only a non-null message, and the dialog stays open.
 */
package com.bravilin.dailyyoga.module.tutorial

import android.app.Dialog
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import toast.DialogToast

class PayResultCallback(
    private val bindDialog: CommonBindDialog<DialogVipOpenBinding>,
    private val dialog: Dialog?
) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, code: Int?, msg: String?) {
        if (success) {
            DialogToast.show(bindDialog, "支付成功")
            dialog?.dismiss()
        } else {
            msg?.let { DialogToast.show(bindDialog, it) }
        }
    }
}
