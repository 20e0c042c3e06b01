package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R

/**
 * Binding of fragment_personal_four: the picture of the chosen sex and the target weight.
 */
abstract class FragmentPersonalFourBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val etWeight2: EditText,
    @JvmField val ivType: ImageView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentPersonalFourBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_personal_four, parent, attachToParent
            )

        @JvmStatic
        fun bind(view: View): FragmentPersonalFourBinding =
            DataBindingUtil.bind<FragmentPersonalFourBinding>(view)!!
    }
}
