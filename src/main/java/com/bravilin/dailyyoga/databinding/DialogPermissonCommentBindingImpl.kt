package com.bravilin.dailyyoga.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Nothing in dialog_permisson_comment is bound. The only dirty bit, 0x1, is the full rebind, and
 * executeBindings has nothing to set.
 */
class DialogPermissonCommentBindingImpl(component: DataBindingComponent?, view: View) :
    DialogPermissonCommentBinding(component, view, 0) {
    private var mDirtyFlags = -1L

    init {
        // The root's layout tag has been read by the mapper; it is cleared once the view is held.
        view.tag = null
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
}
