package com.bravilin.dailyyoga.databinding

import adapter.ViewBindingAdapters
import common.GsonHolder

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.bravilin.dailyyoga.BR
import com.welsalia.base.util.IntentStarter
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.module.home_tab.HomeTabActivity
import com.bravilin.dailyyoga.module.splash.guide.GuideInFragment

/**
 * Slots: 0 the root, 1 tvFirst and 2 llNext by their binding tags, 3 viewPager and 4 tvNext by id.
 * Dirty bits: 0x1 page, 0x2 full rebind.
 */
class FragmentGuideInBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentGuideInBinding(
    component, view, 0,
    bindings[2] as LinearLayout,
    bindings[1] as TextView,
    bindings[4] as TextView,
    bindings[3] as ViewPager
) {
    private var mDirtyFlags = -1L

    // listeners
    private var pageNextClickListener: OnClickListenerImpl? = null
    private var pageNextOrFinishClickListener: OnClickListenerImpl1? = null

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        llNext.tag = null
        tvFirst.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 19 is page, the only variable. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as GuideInFragment?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(page: GuideInFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var pageOnClickNext: OnClickListenerImpl? = null
        var pageOnClickNextOrFinish: OnClickListenerImpl1? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        // With no page both listeners stay null and the clicks are cleared.
        if (dirtyFlags and 0x3L != 0L && page != null) {
            if (pageNextClickListener == null) {
                pageNextClickListener = OnClickListenerImpl()
            }
            pageOnClickNext = pageNextClickListener!!.setValue(page)
            if (pageNextOrFinishClickListener == null) {
                pageNextOrFinishClickListener = OnClickListenerImpl1()
            }
            pageOnClickNextOrFinish = pageNextOrFinishClickListener!!.setValue(page)
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapters.setOnClick(this.tvFirst, pageOnClickNext)
            ViewBindingAdapters.setOnClick(this.llNext, pageOnClickNextOrFinish)
        }
    }

    // Listener Stub Implementations
    /**
     * tvFirst, shown on the first page only: on to the next page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: GuideInFragment? = null
        fun setValue(value: GuideInFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val viewPager = value!!.getBinding<FragmentGuideInBinding>().viewPager
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    /**
     * llNext: on to the next page, and on the last one (3) the answers are saved under
     * "personal_info" and the home tabs open in place of the guide. The weight now is stored as
     * both weight and intWeight (the weight at the start, which the health center compares with).
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: GuideInFragment? = null
        fun setValue(value: GuideInFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page = value!!
            val viewPager = page.getBinding<FragmentGuideInBinding>().viewPager
            if (viewPager.currentItem < 3) {
                viewPager.currentItem = viewPager.currentItem + 1
                return
            }
            val info = PersonalInfo()
            info.sex = page.oneFragment.sex
            info.height = page.twoFragment.height
            info.weight = page.threeFragment.weight
            info.intWeight = page.threeFragment.weight
            info.targetWeight = page.fourFragment.weight
            com.rainy.ktx.a_2.a.editor
                .putString("personal_info", GsonHolder.getGson().toJson(info))
                .apply()
            IntentStarter(page).startActivity(HomeTabActivity::class.java, null)
            page.requireActivity().finish()
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views without binding expressions, mapped by id to slots 3 and 4.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_pager, 3)
            sViewsWithIds.put(R.id.tv_next, 4)
        }
    }
}
