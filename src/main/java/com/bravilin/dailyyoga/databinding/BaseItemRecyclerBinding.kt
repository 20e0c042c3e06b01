package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of base_item_recycler, a layout with no bound views and no variables.
 */
abstract class BaseItemRecyclerBinding(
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
        ): BaseItemRecyclerBinding =
            DataBindingUtil.inflate(inflater, R.layout.base_item_recycler, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): BaseItemRecyclerBinding =
            DataBindingUtil.bind<BaseItemRecyclerBinding>(view)!!
    }
}
