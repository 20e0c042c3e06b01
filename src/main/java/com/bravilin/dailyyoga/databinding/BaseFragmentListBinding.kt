package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of base_fragment_list, a layout with no bound views and no variables.
 */
abstract class BaseFragmentListBinding(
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
        ): BaseFragmentListBinding =
            DataBindingUtil.inflate(inflater, R.layout.base_fragment_list, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): BaseFragmentListBinding =
            DataBindingUtil.bind<BaseFragmentListBinding>(view)!!
    }
}
