package com.bravilin.dailyyoga.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bravilin.dailyyoga.R

/**
 * The health center's edit dialog. No variables and no binding expressions: slot 0 is the root,
 * slots 1–5 come from the ids in sViewsWithIds, and executeBindings only clears the flags.
 */
class DialogEditInfoBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : DialogEditInfoBinding(
    component, view, 0,
    bindings[1] as EditText,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView
) {
    private var mDirtyFlags: Long

    // views
    private val rootLayout: LinearLayout

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(
            component, view, 6,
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
            sViewsWithIds.put(R.id.et_input, 1)
            sViewsWithIds.put(R.id.tv_cancel, 2)
            sViewsWithIds.put(R.id.tv_ok, 3)
            sViewsWithIds.put(R.id.tv_title, 4)
            sViewsWithIds.put(R.id.tv_unit, 5)
        }
    }
}
