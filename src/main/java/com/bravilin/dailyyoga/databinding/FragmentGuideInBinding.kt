package com.bravilin.dailyyoga.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.bravilin.dailyyoga.module.splash.guide.GuideInFragment

/**
 * Binding of fragment_guide_in: the guide's pager and its two buttons, with the variable page.
 */
abstract class FragmentGuideInBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val llNext: LinearLayout,
    @JvmField val tvFirst: TextView,
    @JvmField val tvNext: TextView,
    @JvmField val viewPager: ViewPager
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    @JvmField
    protected var mPage: GuideInFragment? = null

    /**
     * `binding.page = x` calls setPage. The setter has another JVM name so as not to clash with it.
     */
    var page: GuideInFragment?
        get() = mPage
        @JvmName("assignPage") set(value) = setPage(value)

    abstract fun setPage(page: GuideInFragment?)
}
