/*
 * Sets up the edit-info dialog for one of four PersonalInfo fields. It sets the dialog to 80%
 * width, sets its layout and keeps it open on outside taps. Once the view is created, it fills in
 * the title, the unit and the current value for the given type. Cancel only dismisses the dialog.
 * OK is handled by an EditInfoConfirmListener built with the same type, so both classes must agree
 * on the 1–4 codes.
 */
package com.bravilin.dailyyoga.module.health

import android.app.Dialog
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogEditInfoBinding
import com.rainy.dialog.CommonBindDialog

class EditInfoDialogConfigurator(
    private val type: Int,
    private val fragment: HealthCenterFragment
) : (CommonBindDialog<DialogEditInfoBinding>) -> Unit {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogEditInfoBinding>) {
        commonBindDialog.setWidthPercent(0.8f)
        commonBindDialog.layoutId = R.layout.dialog_edit_info
        commonBindDialog.setCancelOutside(false)
        // This runs only after the dialog's binding exists. By then personalInfo must already hold
        // a value, because the !! reads below throw on null.
        commonBindDialog.setOnViewCreated { dialogBinding: DialogEditInfoBinding, dialog: Dialog ->
            val title: String
            val unit: String
            val value: String

            // Type 2 is the initial weight (intWeight) and 4 is the current weight. An unknown
            // type leaves the title, the unit and the input blank.
            when (type) {
                1 -> {
                    title = "身高"
                    unit = "CM"
                    value = fragment.viewModel.personalInfo.value!!.height
                }
                2 -> {
                    title = "初始体重"
                    unit = "KG"
                    value = fragment.viewModel.personalInfo.value!!.intWeight
                }
                3 -> {
                    title = "目标体重"
                    unit = "KG"
                    value = fragment.viewModel.personalInfo.value!!.targetWeight
                }
                4 -> {
                    title = "当前体重"
                    unit = "KG"
                    value = fragment.viewModel.personalInfo.value!!.weight
                }
                else -> {
                    title = ""
                    unit = ""
                    value = ""
                }
            }

            dialogBinding.tvTitle.text = title
            dialogBinding.tvUnit.text = unit
            dialogBinding.etInput.setText(value)
            // Focus starts in the input, so the user can retype the prefilled value at once.
            dialogBinding.etInput.requestFocus()

            dialogBinding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            // The listener also receives commonBindDialog, so its empty-input toast appears on
            // this dialog.
            dialogBinding.tvOk.setOnClickListener(
                EditInfoConfirmListener(
                    dialogBinding,
                    type,
                    fragment,
                    dialog,
                    commonBindDialog
                )
            )
        }
    }
}
