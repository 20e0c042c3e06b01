package com.bravilin.dailyyoga.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.dailyyoga.module.tutorial.TutorialsListFragment
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsListViewModel

/**
 * Binding of tutorial_fragment_list: the tutorials list, with the variables page and viewModel.
 */
abstract class TutorialFragmentListBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val recyclerView: RecyclerView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    @JvmField
    protected var mPage: TutorialsListFragment? = null

    @JvmField
    protected var mViewModel: TutorialsListViewModel? = null

    /**
     * `binding.page = x` and `binding.viewModel = x` call the setters below. Their own setters have
     * other JVM names so as not to clash with them.
     */
    var page: TutorialsListFragment?
        get() = mPage
        @JvmName("assignPage") set(value) = setPage(value)

    var viewModel: TutorialsListViewModel?
        get() = mViewModel
        @JvmName("assignViewModel") set(value) = setViewModel(value)

    abstract fun setPage(page: TutorialsListFragment?)

    abstract fun setViewModel(viewModel: TutorialsListViewModel?)
}
