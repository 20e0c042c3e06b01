package com.bravilin.dailyyoga.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Nothing in mine_item is bound. The only dirty bit, 0x1, is the full rebind, and
 * executeBindings has nothing to set.
 * The mapper hands over the roots as an array; the layout has one, views[0].
 */
class MineItemBindingImpl(component: DataBindingComponent?, views: Array<View>) :
    MineItemBinding(component, views[0], 0) {
    private var mDirtyFlags = -1L

    init {
        // The root's layout tag has been read by the mapper; it is cleared once the view is held.
        views[0].tag = null
        setRootTag(views)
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
}
