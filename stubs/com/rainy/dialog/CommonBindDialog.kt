// Stand-in for the maker's dialog library (not served by any registry): a DialogFragment that inflates a
// data-binding layout, sizes its window and hands the binding to setOnViewCreated's block.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    /** height as a share of the screen; 0 wraps the content */
    var x = 0f
    /** 1: no dimming behind the dialog */
    var B = 0
    private var widthPercent = 0f
    private var gravity = android.view.Gravity.CENTER
    private var cancelOutside = true
    private var onViewCreated: ((B, Dialog) -> Unit)? = null
    lateinit var binding: B

    fun setWidthPercent(percent: Float) { widthPercent = percent }
    fun setGravity(gravity: Int) { this.gravity = gravity }
    fun setCancelOutside(cancel: Boolean) { cancelOutside = cancel }
    fun setOnViewCreated(block: (B, Dialog) -> Unit) { onViewCreated = block }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        requireDialog().setCanceledOnTouchOutside(cancelOutside)
        onViewCreated?.invoke(binding, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        val window = requireDialog().window ?: return
        val metrics = resources.displayMetrics
        window.setLayout(
            if (widthPercent > 0) (metrics.widthPixels * widthPercent).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (x > 0) (metrics.heightPixels * x).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(gravity)
        if (B == 1) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)
}
