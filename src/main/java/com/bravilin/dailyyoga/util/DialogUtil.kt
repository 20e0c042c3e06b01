/*
 * Shows a two-button hint dialog built by DialogFactory from dialog_hint_layout, always through
 * the one instance that getInstance() returns.
 */
package com.bravilin.dailyyoga.util

import androidx.fragment.app.FragmentActivity
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogHintLayoutBinding
import com.rainy.dialog.DialogFactory

/** 提示对话框（布局 dialog_hint_layout） */
class DialogUtil private constructor() {
    companion object {
        private val instance = DialogUtil()
        fun getInstance() = instance
    }

    /**
     * The dialog is 80% of the window width, and a tap outside it does not close it; each button
     * first dismisses the dialog and then runs its own callback, so the dialog is closed before
     * onCancel or onConfirm runs.
     */
    fun showMessageDialog(activity: FragmentActivity, title: String, text: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
        DialogFactory.create<DialogHintLayoutBinding> {
            it.layoutId = R.layout.dialog_hint_layout
            it.setWidthPercent(0.8f)
            it.setCancelOutside(false)
            it.setOnViewCreated { binding, dialog ->
                binding.tvTitle.text = title
                binding.tvContent.text = text
                binding.tvCancel.setOnClickListener { dialog.dismiss(); onCancel() }
                binding.tvConfirm.setOnClickListener { dialog.dismiss(); onConfirm() }
            }
        }.show(activity)
    }
}
