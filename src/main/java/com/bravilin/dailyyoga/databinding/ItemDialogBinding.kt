package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of item_dialog, a layout with no bound views and no variables.
 */
abstract class ItemDialogBinding(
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
        ): ItemDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_dialog, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): ItemDialogBinding =
            DataBindingUtil.bind<ItemDialogBinding>(view)!!
    }
}
