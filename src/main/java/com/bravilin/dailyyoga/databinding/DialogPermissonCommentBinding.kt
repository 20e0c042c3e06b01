package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of dialog_permisson_comment, a layout with no bound views and no variables.
 */
abstract class DialogPermissonCommentBinding(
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
        ): DialogPermissonCommentBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.dialog_permisson_comment, parent, attachToParent
            )

        @JvmStatic
        fun bind(view: View): DialogPermissonCommentBinding =
            DataBindingUtil.bind<DialogPermissonCommentBinding>(view)!!
    }
}
