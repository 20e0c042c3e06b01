package com.bravilin.dailyyoga.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bravilin.dailyyoga.R

/**
 * The countdown before a pose. No variables and no binding expressions: slot 0 is the root, slot 1
 * comes from the ids in sViewsWithIds, and executeBindings only clears the flags.
 */
class DialogCountdown2LayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : DialogCountdown2LayoutBinding(
    component, view, 0,
    bindings[1] as TextView
) {
    private var mDirtyFlags: Long

    // views
    private val rootLayout: LinearLayout

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(
            component, view, 2,
            sIncludes, sViewsWithIds
        )
    )

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null

        setRootTag(view)
        mDirtyFlags = -0x1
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
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_countdown, 1)
        }
    }
}
