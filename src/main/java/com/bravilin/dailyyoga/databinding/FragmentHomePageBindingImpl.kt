/*
 * Binds the home page. The day, yearMonth and showLoginHint LiveData of HomePageViewModel fill two
 * texts and set the login hint's visibility, and the HomePageFragment in page gives the two entry
 * views click handlers. setPage, setViewModel and onFieldChange only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose bits are set. Each LiveData read also registers the binding as an observer
 * in that LiveData's slot, so a later value change comes back through onFieldChange.
 */
package com.bravilin.dailyyoga.databinding

import adapter.ViewBindingAdapters
import visibility.VisibilityAdapter

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.util.IntentStarter
import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.module.health.HealthCenterFragment
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.home.HomePageViewModel
import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment

/**
 * Slots: 0 the root, 1 the day, 2 the year and month, 3 the login hint, 4 tvHealthCenter and 5
 * tvAllPractice by their binding tags, 6 ivLog and 7 adContainer by id. Dirty bits: 0x1 day, 0x2
 * yearMonth, 0x4 showLoginHint, 0x8 page, 0x10 viewModel, 0x20 full rebind. The 3 passed up is
 * the number of observed LiveData slots, ids 0–2 in onFieldChange.
 */
class FragmentHomePageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHomePageBinding(
    component, view, 3,
    bindings[7] as FrameLayout,
    bindings[6] as ImageView,
    bindings[5] as TextView,
    bindings[4] as TextView
) {
    /**
     * Starts with every bit set; init's invalidateAll replaces this with 0x20 before any binding
     * runs.
     */
    private var mDirtyFlags = -1L

    // views
    private val dayView: TextView
    private val yearMonthView: TextView
    private val loginHintView: TextView

    // listeners
    private var pageHealthCenterClickListener: OnClickListenerImpl? = null
    /**
     * Both listener objects are made on the first rebind that has a page, then reused; each later
     * pass only points them at the current page.
     */
    private var pageAllPracticeClickListener: OnClickListenerImpl1? = null

    /**
     * mapBindings walks the inflated tree into 8 slots, by binding tag or by the ids in
     * sViewsWithIds, and the array feeds both the superclass's views and the private ones.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings read, ties the root view to this binding, then schedules
     * the first full rebind.
     */
    init {
        (bindings[0] as View).tag = null
        dayView = bindings[1] as TextView
        dayView.tag = null
        yearMonthView = bindings[2] as TextView
        yearMonthView.tag = null
        loginHintView = bindings[3] as TextView
        loginHintView.tag = null
        tvHealthCenter.tag = null
        tvAllPractice.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets rather than ORs, so pending bits are dropped; this does no harm because every mask in
     * executeBindings includes 0x20.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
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
                setPage(variable as HomePageFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as HomePageViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Marks 0x8, which is part of mask 0x28, so the next pass rebuilds both click handlers for the
     * new fragment.
     */
    override fun setPage(page: HomePageFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Marks 0x10, which is part of masks 0x31, 0x32 and 0x34. All three LiveData are then read
     * again, and their slots are moved onto the new model's LiveData.
     */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each slot has its own
     * dirty bit: 0 day (0x1), 1 yearMonth (0x2), 2 showLoginHint (0x4).
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object changes (BR._all) from slots 0–2 count; anything else returns false,
        // and then no rebind is asked for.
        if (fieldId != BR._all || localFieldId !in 0..2) {
            return false
        }
        synchronized(this) {
            // For example, slot 2 gives 1 shl 2 = 0x4, the showLoginHint bit, which mask 0x34 then
            // picks up.
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var pageOnClickHealthCenter: OnClickListenerImpl? = null
        var pageOnClickAllPractice: OnClickListenerImpl1? = null
        var dayText: String? = null
        var yearMonthText: String? = null
        var showLoginHint = false
        // Taking and zeroing the flags under the lock means a change made while binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x28 means page or full rebind. With no page the entries' clicks are cleared.
        if (dirtyFlags and 0x28L != 0L && page != null) {
            if (pageHealthCenterClickListener == null) {
                pageHealthCenterClickListener = OnClickListenerImpl()
            }
            pageOnClickHealthCenter = pageHealthCenterClickListener!!.setValue(page)
            if (pageAllPracticeClickListener == null) {
                pageAllPracticeClickListener = OnClickListenerImpl1()
            }
            pageOnClickAllPractice = pageAllPracticeClickListener!!.setValue(page)
        }
        // 0x31 is day (0x1), viewModel (0x10) or full rebind (0x20). If only yearMonth changed,
        // the flags are 0x2, and 0x2 and 0x31 is 0, so day is not read again.
        if (dirtyFlags and 0x31L != 0L) {
            // read viewModel.day
            val viewModelDay: MutableLiveData<String>? = viewModel?.day
            // With a null viewModel this passes null, which drops any observer in slot 0, and
            // dayText stays null, so the text is cleared.
            updateLiveDataRegistration(0, viewModelDay)
            dayText = viewModelDay?.value
        }
        if (dirtyFlags and 0x32L != 0L) {
            // read viewModel.yearMonth
            val viewModelYearMonth: MutableLiveData<String>? = viewModel?.yearMonth
            updateLiveDataRegistration(1, viewModelYearMonth)
            yearMonthText = viewModelYearMonth?.value
        }
        if (dirtyFlags and 0x34L != 0L) {
            // read viewModel.showLoginHint; a null value hides the hint
            val viewModelShowLoginHint: MutableLiveData<Boolean>? = viewModel?.showLoginHint
            updateLiveDataRegistration(2, viewModelShowLoginHint)
            showLoginHint = ViewDataBinding.safeUnbox(viewModelShowLoginHint?.value)
        }
        // Views are written only after all reads, each under the same mask as its read.
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(dayView, dayText)
        }
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(yearMonthView, yearMonthText)
        }
        if (dirtyFlags and 0x34L != 0L) {
            VisibilityAdapter.setVisible(loginHintView, showLoginHint)
        }
        if (dirtyFlags and 0x28L != 0L) {
            ViewBindingAdapters.setOnClick(this.tvHealthCenter, pageOnClickHealthCenter)
            ViewBindingAdapters.setOnClick(this.tvAllPractice, pageOnClickAllPractice)
        }
    }

    // Listener Stub Implementations
    /**
     * "健康中心": the health center.
     */
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * setValue returns null for a null fragment, so no handler is bound. executeBindings calls
         * it only with a non-null page, so value is set whenever the listener is attached.
         */
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Opens HealthCenterFragment through IntentStarter with no arguments.
         */
        override fun onClick(arg0: View) {
            IntentStarter(value!!).startFragment(HealthCenterFragment::class.java, null)
        }
    }

    /**
     * "全部练习": the details page with no tutorial, which plays all of them in turn.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // The null argument means no tutorial is passed to the details page.
            IntentStarter(value!!).startFragment(TutorialsDetailsFragment::class.java, null)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views without binding expressions, mapped by id to slots 6 and 7.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the class loads, before any binding is built, because mapBindings reads
         * it during construction.
         */
        init {
            sViewsWithIds.put(R.id.iv_log, 6)
            sViewsWithIds.put(R.id.ad_container, 7)
        }
    }
}
