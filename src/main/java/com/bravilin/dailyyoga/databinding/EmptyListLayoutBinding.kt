package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of empty_list_layout, a layout with no bound views and no variables.
 */
abstract class EmptyListLayoutBinding(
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
        ): EmptyListLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.empty_list_layout, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): EmptyListLayoutBinding =
            DataBindingUtil.bind<EmptyListLayoutBinding>(view)!!
    }
}
