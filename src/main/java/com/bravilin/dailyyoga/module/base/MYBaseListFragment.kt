/*
 * Base list page: after the base setup, initView wires the recycler view to pageAdapter and
 * submits viewModel.items to it on each change.
 */
package com.bravilin.dailyyoga.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.dailyyoga.R
import com.welsalia.base.arch.list.ListPage
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * 列表页基类：列表 recycler_view 显示 viewModel.items，条目布局由 itemLayoutId 给出。
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel<T>, T> :
    MYBaseFragment<VB, VM>(), ListPage<T> {

    abstract val pageAdapter: PageAdapter<T>

    open fun getLoadMoreType() = LoadMoreType.NONE

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The layout must contain a RecyclerView with the id recycler_view, or this lookup fails
        // with NullPointerException.
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pageAdapter
        }
        // Tied to the view lifecycle, so a recreated view does not stack observers from the old
        // one.
        viewModel.items.observe(viewLifecycleOwner) { pageAdapter.submit(it) }
    }
}
