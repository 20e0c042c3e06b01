package com.bravilin.dailyyoga.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.home.HomePageViewModel

/**
 * Binding of fragment_home_page, with the variables page and viewModel.
 */
abstract class FragmentHomePageBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val adContainer: FrameLayout,
    @JvmField val ivLog: ImageView,
    @JvmField val tvAllPractice: TextView,
    @JvmField val tvHealthCenter: TextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    @JvmField
    protected var mPage: HomePageFragment? = null

    @JvmField
    protected var mViewModel: HomePageViewModel? = null

    /**
     * `binding.page = x` and `binding.viewModel = x` call the setters below. Their own setters have
     * other JVM names so as not to clash with them.
     */
    var page: HomePageFragment?
        get() = mPage
        @JvmName("assignPage") set(value) = setPage(value)

    var viewModel: HomePageViewModel?
        get() = mViewModel
        @JvmName("assignViewModel") set(value) = setViewModel(value)

    abstract fun setPage(page: HomePageFragment?)

    abstract fun setViewModel(viewModel: HomePageViewModel?)
}
