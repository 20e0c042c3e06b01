/*
 * Concrete binding for the tutorials list layout: the two setters store their value, OR a dirty
 * bit and request a rebind. executeBindings only clears the bits, so the rebind cycle keeps
 * running while no view changes. The recycler view is found through the id map filled in the
 * companion, not through a tag.
 */
package com.bravilin.dailyyoga.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.module.tutorial.TutorialsListFragment
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsListViewModel

/**
 * The list's items are bound by the list adapter, so page and viewModel are held but no view
 * reads them. Slots: 0 the root, 1 recyclerView by id. Dirty bits: 0x1 page, 0x2 viewModel,
 * 0x4 full rebind.
 */
class TutorialFragmentListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TutorialFragmentListBinding(component, view, 0, bindings[1] as RecyclerView) {
    /**
     * All bits stay set until init's invalidateAll narrows them to 0x4.
     */
    private var mDirtyFlags = -1L

    /**
     * Two slots: the tagged root and the id-mapped recycler view, which the primary constructor
     * casts and hands to the base class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Any variable other than page and viewModel returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as TutorialsListFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as TutorialsListViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Marks 0x1 and announces BR.page even for the same fragment; a null page is stored as is.
     */
    override fun setPage(page: TutorialsListFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TutorialsListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Clearing the flags is the whole pass: hasPendingBindings turns false with nothing written.
     */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the companion loads, which happens before any constructor reaches
         * mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.recycler_view, 1)
        }
    }
}
