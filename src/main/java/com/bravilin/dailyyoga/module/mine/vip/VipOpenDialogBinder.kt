/*
 * Binds the purchase dialog's views once it is created: shows goodInfo, which may be null and is
 * passed through as is, and wires close, agree, pay-channel and pay taps. Each listener holds the
 * same fragment, so all of them act on its one view-model.
 */
package com.bravilin.dailyyoga.module.mine.vip

import android.app.Dialog
import com.welsalia.common.data.bean.GoodInfo
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog

class VipOpenDialogBinder(
    private val goodInfo: GoodInfo?,
    private val bindDialog: CommonBindDialog<DialogVipOpenBinding>,
    private val fragment: VipFragment
) : (DialogVipOpenBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogVipOpenBinding, dialog: Dialog?) {
        binding.goodInfo = goodInfo
        binding.ivClose.setOnClickListener {
            // dialog is nullable, so bindDialog.dismiss() also runs to make sure the dialog closes
            // even when no Dialog is passed.
            dialog?.dismiss()
            bindDialog.dismiss()
        }
        binding.tvAgree.setOnClickListener(VipAgreementClickListener(fragment, 1))
        binding.radioGroupPay.setOnCheckedChangeListener(VipPayChannelListener(fragment))
        binding.tvPay.setOnClickListener(VipPayClickListener(1, fragment, goodInfo))
    }
}
