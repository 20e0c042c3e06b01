package com.bravilin.dailyyoga.module.health

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.databinding.DialogEditInfoBinding
import com.rainy.dialog.CommonBindDialog
import toast.showToast

class EditInfoConfirmListener(
    private val dialogBinding: DialogEditInfoBinding,
    private val type: Int,
    private val fragment: HealthCenterFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogEditInfoBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val input = dialogBinding.etInput.text.toString()
        // Empty input keeps the dialog open and only shows a toast.
        if (!TextUtils.isEmpty(input)) {
            when (type) {
                // Codes match EditInfoDialogConfigurator: 1 height, 2 initial weight, 3 target
                // weight, 4 current weight; any other code changes no field.
                1 -> fragment.getViewModel().updateField(PersonalInfo::height, input)
                2 -> fragment.getViewModel().updateField(PersonalInfo::intWeight, input)
                3 -> fragment.getViewModel().updateField(PersonalInfo::targetWeight, input)
                4 -> fragment.getViewModel().updateField(PersonalInfo::weight, input)
            }
            // 更新体重差
            fragment.getViewModel().weightDifference.value =
                (fragment.getViewModel().personalInfo.value!!.intWeight.toInt() - fragment.getViewModel().personalInfo.value!!.weight.toInt() ).toString()
            // Closed only after the field and the weight difference have been updated.
            dialog?.dismiss()
        } else {
            bindDialog.showToast("请输入信息")
        }

    }
}
