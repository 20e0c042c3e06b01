package com.bravilin.dailyyoga.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Binding of fragment_tab_home, HomeTabActivity's layout: its root is the tab host.
 */
abstract class FragmentTabHomeBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val tabhost: StableFragmentTabHost
) : ViewDataBinding(bindingComponent, root, localFieldCount)
