package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of dialog_base_layout, a layout with no bound views and no variables.
 */
abstract class DialogBaseLayoutBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): DialogBaseLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_base_layout, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): DialogBaseLayoutBinding =
            DataBindingUtil.bind<DialogBaseLayoutBinding>(view)!!
    }
}
