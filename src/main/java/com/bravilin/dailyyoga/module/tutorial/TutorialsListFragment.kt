/*
 * Lists tutorials in a single load with no load-more, resetting the paging counters each time the
 * view is created. Tapping a row opens the detail screen with that tutorial and its position, or
 * sends a non-VIP user to the VIP page when the row lies past the first three.
 */
package com.bravilin.dailyyoga.module.tutorial

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.VipHelper
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.data.bean.TutorialsBean
import com.bravilin.dailyyoga.databinding.TutorialFragmentListBinding
import com.bravilin.dailyyoga.module.base.MYBaseListFragment
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialsListFragment : MYBaseListFragment<TutorialFragmentListBinding, TutorialsListViewModel, TutorialsBean>() {
    // 使用 Koin 注入 TutorialsListViewModel
    override val viewModel by viewModel<TutorialsListViewModel>()
    // 配置适配器
    override val pageAdapter = createPageAdapter(BR.onItemClickListener, 0, null)
    override val itemLayoutId = R.layout.item_tutorials_bean

    override fun onItemClick(itemView: View, view: View, t: TutorialsBean, position: Int) {
        // 非会员只能打开前3个教程，超出时进入会员页
        if(SwitchUtil.isMainSwitchOn() && !VipHelper.isVip(requireContext()) && position>2)
            IntentStarter(this).startFragment(VipFragment::class.java, null)

        else {
            val starter = IntentStarter(this)
            // The bean and position go to the detail screen, where a present bean is shown
            // directly and position seeds its step counter.
            starter.putExtra("tutorials_bean", t)
            starter.putExtra("tutorials_position", position)
            starter.startFragment(TutorialsDetailsFragment::class.java, null)
        }
    }
    // 使用无加载更多
    override fun getLoadMoreType() = LoadMoreType.NONE

    // 初始化视图，绑定 ViewModel
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 绑定生命周期所有者、页面和 ViewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // 重置分页状态后加载数据
        viewModel.pageIndex = 0
        viewModel.pageOffset = 0
        viewModel.pageCount = 0
        viewModel.loadData(LoadType.FETCH)
    }

    override fun onResume() {
        super.onResume()

    }
}
