package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of fragment_tutorial, a layout with no bound views and no variables.
 */
abstract class FragmentTutorialBinding(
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
        ): FragmentTutorialBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): FragmentTutorialBinding =
            DataBindingUtil.bind<FragmentTutorialBinding>(view)!!
    }
}
