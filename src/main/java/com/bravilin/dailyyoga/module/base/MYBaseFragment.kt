/*
 * Base fragment that inflates its layout as a data binding in onCreateView and keeps it in
 * mViewBinding. It then hands the created view to initView, the hook that subclasses override.
 */
package com.bravilin.dailyyoga.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.bindingLayoutId

/**
 * 项目的 Fragment 基类：按绑定类加载布局（FragmentHomePageBinding → fragment_home_page），
 * 绑定类不指明布局的页面覆写 layoutId。
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    open fun provideViewModel(): BaseViewModel = viewModel

    open val layoutId: Int
        get() = bindingLayoutId()

    /**
     * Unchecked cast: asking for the wrong binding type fails with ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = mViewBinding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** 离开本页 */
    fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
