package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of mine_item, a layout with no bound views and no variables.
 */
abstract class MineItemBinding(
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
        ): MineItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.mine_item, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): MineItemBinding =
            DataBindingUtil.bind<MineItemBinding>(view)!!
    }
}
