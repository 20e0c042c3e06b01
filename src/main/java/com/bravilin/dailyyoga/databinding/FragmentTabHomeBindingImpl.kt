/*
 * Concrete binding for the tab host layout, which binds no data: the whole cycle of marking dirty,
 * requesting a rebind and executing only moves the one flag between 0x1 and 0.
 */
package com.bravilin.dailyyoga.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * fragment_tab_home has no variables. Its root, slot 0, is the tab host that HomeTabActivity
 * fills; the only dirty bit, 0x1, is the full rebind.
 */
class FragmentTabHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentTabHomeBinding(component, view, 0, bindings[0] as StableFragmentTabHost) {
    private var mDirtyFlags = -1L

    /**
     * mapBindings scans one tagged slot with no includes and no id map, and its result feeds the
     * primary constructor, which casts slot 0 to the tab host; a root of any other type throws
     * ClassCastException.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds)
    )

    init {
        // Clearing the binding tag leaves the tag free for other use, and setRootTag lets the root
        // be mapped back to this binding.
        tabhost.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
