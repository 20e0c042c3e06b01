package com.bravilin.dailyyoga.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bravilin.dailyyoga.R

/**
 * The message dialog of DialogUtil.showMessageDialog. No variables and no binding expressions:
 * slot 0 is the root, slots 1–4 come from the ids in sViewsWithIds, and executeBindings only
 * clears the flags.
 */
class DialogHintLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : DialogHintLayoutBinding(
    component, view, 0,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView
) {
    private var mDirtyFlags: Long

    // views
    private val rootLayout: LinearLayout

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(
            component, view, 5,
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
            sViewsWithIds.put(R.id.tv_cancel, 1)
            sViewsWithIds.put(R.id.tv_confirm, 2)
            sViewsWithIds.put(R.id.tv_content, 3)
            sViewsWithIds.put(R.id.tv_title, 4)
        }
    }
}
