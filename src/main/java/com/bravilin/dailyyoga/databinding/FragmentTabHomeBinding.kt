package com.bravilin.dailyyoga.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Binding of fragment_tab_home, HomeTabActivity's layout: its root is the tab host.
 */
abstract class FragmentTabHomeBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val tabhost: StableFragmentTabHost
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentTabHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home, parent, attachToParent)

        @JvmStatic
        fun bind(view: View): FragmentTabHomeBinding =
            DataBindingUtil.bind<FragmentTabHomeBinding>(view)!!
    }
}
