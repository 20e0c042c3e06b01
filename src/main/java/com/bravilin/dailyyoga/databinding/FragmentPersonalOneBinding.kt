package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of fragment_personal_one: the two pictures that choose the sex.
 */
abstract class FragmentPersonalOneBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val icMan: ImageView,
    @JvmField val icWomen: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentPersonalOneBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_personal_one, parent, attachToParent
            )

        @JvmStatic
        fun bind(view: View): FragmentPersonalOneBinding =
            DataBindingUtil.bind<FragmentPersonalOneBinding>(view)!!
    }
}
