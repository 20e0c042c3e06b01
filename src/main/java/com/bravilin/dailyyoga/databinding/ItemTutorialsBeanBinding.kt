package com.bravilin.dailyyoga.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.dailyyoga.data.bean.TutorialsBean

/**
 * Binding of item_tutorials_bean, one row of the tutorials list: the variable viewModel is the
 * row's TutorialsBean.
 */
abstract class ItemTutorialsBeanBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    @JvmField
    protected var mViewModel: TutorialsBean? = null

    /**
     * `binding.viewModel = x` calls setViewModel. The setter has another JVM name so as not to
     * clash with it.
     */
    var viewModel: TutorialsBean?
        get() = mViewModel
        @JvmName("assignViewModel") set(value) = setViewModel(value)

    abstract fun setViewModel(viewModel: TutorialsBean?)
}
