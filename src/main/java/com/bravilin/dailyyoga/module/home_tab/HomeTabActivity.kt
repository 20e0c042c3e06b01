/*
 * Builds the three-tab main screen with home, tutorials and mine pages, then offers a VIP dialog
 * to non-VIP users when the main switch is on. setupTabs creates a HomeTabPagerAdapter and adds
 * one tab per fragment class with ids "0" to "2". It then selects the adapter's current index and
 * hands tab changes to HomeTabChangeListener, which maps those ids to interstitial ads.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.common.VipHelper
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.databinding.FragmentTabHomeBinding
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.mine.MineFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsListFragment
import com.rainy.dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityStyleUtil

class HomeTabActivity : AhzyMainActivity() {

    companion object {
        const val homeTabIndex = 0
    }

    override val viewModel: HomeTabViewModel by viewModel()

    /**
     * Holds the built adapter; once it is set, later setupTabs calls skip rebuilding the tabs.
     */
    private var tabHelper: HomeTabPagerAdapter? = null


    override fun setupTabs(savedInstanceState: Bundle?) {

        // FLAG_SECURE keeps screenshots and screen recording from capturing this window while the
        // main switch is on.
        if (SwitchUtil.isMainSwitchOn()) {
            // 隐藏界面内容
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        ActivityStyleUtil.applyStyle(this)
        (mViewBinding as FragmentTabHomeBinding).lifecycleOwner = this

        if (tabHelper == null) {
            val tabs = HomeTabPagerAdapter(
                (mViewBinding as FragmentTabHomeBinding).tabhost, supportFragmentManager,this
            )

            val titles = tabs.titleResIds
            val selectedIcons = tabs.selectedIcons
            val unselectedIcons = tabs.unselectedIcons
            val fragments = arrayOf(
                HomePageFragment::class.java,
                TutorialsListFragment::class.java,
                MineFragment::class.java
            )

            tabs.apply {
                val tabHost = tabs.mTabHost
                // TabHost must be set up with the fragment container id before any addTab call.
                tabHost.setup(tabHost.context, tabs.containerId)

                // Later checks overwrite earlier ones, so when both titles and icons exist the
                // combined view wins. With neither, the indicator stays null.
                for (idx in fragments.indices) {
                    var indicator: View? = null
                    // tabs 仅提供文字
                    if (titles != null) {
                        indicator = tabs.createTabView(titles[idx], null)
                    }
                    // tabs 仅提供图标
                    if (selectedIcons != null) {
                        indicator = tabs.createTabView(null, selectedIcons[idx])
                    }
                    // 图标与文字都提供
                    if (titles != null && selectedIcons != null) {
                        indicator = tabs.createTabView(titles[idx], selectedIcons[idx])
                    }
                    // The tab id is the index as text, which HomeTabChangeListener matches to pick
                    // an ad.
                    val spec = tabHost.newTabSpec(idx.toString()).setIndicator(indicator)

                    tabHost.addTab(spec, fragments[idx])
                }

                // 使分割线不显示
                tabHost.tabWidget.showDividers = 0
                tabHost.setOnTabChangedListener(tabs.tabChangedListener)
                val homeTab = tabs.currentIndex
                tabHost.setCurrentTab(homeTab)
                // Unselected icons, when present, take priority over selected icons for marking
                // the start tab. With neither, no tab is marked.
                when {
                    unselectedIcons != null && unselectedIcons.isNotEmpty() -> {
                        tabs.setTabSelected(homeTab, true)
                    }
                    selectedIcons != null && selectedIcons.isNotEmpty() -> {
                        tabs.setTabIconSelected(homeTab, true)
                    }
                }
                tabs.setOnTabChangeListener(HomeTabChangeListener(this@HomeTabActivity))
            }
            tabHelper = tabs
        }

        if (SwitchUtil.isMainSwitchOn()) {
            if (!VipHelper.isVip(this)) {
                // The dialog is built from the loaded goods info only after loadGoodInfo calls
                // back.
                viewModel.loadGoodInfo {
                    DialogFactory.create(VipDialogConfigAction(it, this))
                        .show(this)
                }
            }
        }
    }

}
