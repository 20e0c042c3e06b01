/*
 * Handles the OK tap of the edit-info dialog. It reads the typed text and writes it into the
 * PersonalInfo field that type selects, using the fragment's view model. It then recomputes the
 * weight difference and closes the dialog. Empty input shows a toast on the dialog and leaves it
 * open.
 */
package com.bravilin.dailyyoga.module.health

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.databinding.DialogEditInfoBinding
import com.rainy.dialog.CommonBindDialog
import toast.DialogToast

class EditInfoConfirmListener(
    private val dialogBinding: DialogEditInfoBinding,
    private val type: Int,
    private val fragment: HealthCenterFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogEditInfoBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val input = dialogBinding.etInput.text.toString()
        if (!TextUtils.isEmpty(input)) {
            // The 1–4 codes must match EditInfoDialogConfigurator. Any other value changes no
            // field, but the difference is still recomputed and the dialog still closes.
            when (type) {
                1 -> fragment.viewModel.updateField(PersonalInfo::height, input)
                2 -> fragment.viewModel.updateField(PersonalInfo::intWeight, input)
                3 -> fragment.viewModel.updateField(PersonalInfo::targetWeight, input)
                // The difference below is intWeight minus weight as whole numbers. For example, 70
                // and 65 give "5".
                4 -> fragment.viewModel.updateField(PersonalInfo::weight, input)
            }
            // 更新体重差
            fragment.viewModel.weightDifference.value =
                (fragment.viewModel.personalInfo.value!!.intWeight.toInt() - fragment.viewModel.personalInfo.value!!.weight.toInt() ).toString()
            dialog?.dismiss()
        } else {
            DialogToast.show(bindDialog, "请输入信息")
        }

    }
}
