/*
 * Checks where the splash started by the launcher leads. With nothing saved, it goes to the guide
 * in ContainerActivity after its progress timer has run. With personal_info saved, it goes to
 * HomeTabActivity with three tabs.
 */
package com.bravilin.dailyyoga

import android.widget.ProgressBar
import android.widget.TabHost
import android.widget.TextView
import com.bravilin.dailyyoga.module.home_tab.HomeTabActivity
import com.bravilin.dailyyoga.module.splash.SplashActivity
import com.bravilin.dailyyoga.module.splash.guide.GuideInFragment
import com.welsalia.base.util.ContainerActivity
import com.welsalia.topon.AdStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun withNothingSavedTheSplashLeadsToTheGuide() {
        val splash = Screens.launch()
        assertTrue(splash is SplashActivity)
        // By the time the splash is up, AdStandIn already lists both placement names.
        assertTrue(AdStandIn.placements.flatMap { it.names.toList() }.containsAll(listOf("tutorial_inter_ad", "home_native_ad")))
        val progress = splash.findViewById<ProgressBar>(R.id.progress_bar)
        // 600 ms of looper time is enough for the timer to move the bar past 0.
        Screens.idle(600)
        assertTrue("the timer advances the progress", progress.progress > 0)
        val guide = Screens.next(splash)!!
        assertTrue(guide is ContainerActivity)
        assertTrue(guide.supportFragmentManager.fragments.any { it is GuideInFragment })
        assertTrue(splash.isFinishing)
        Screens.shot(guide, "start_guide")
    }

    @Test
    fun withPersonalInfoSavedTheSplashLeadsToTheHomeTabs() {
        savePersonalInfo()
        val splash = Screens.launch()
        val home = Screens.next(splash)!!
        assertTrue(home is HomeTabActivity)
        val flags = home.intent.flags
        // The home tabs are opened with FLAG_ACTIVITY_CLEAR_TOP, and their three indicators read
        // 首页, 教程 and 我的, in that order.
        assertTrue(flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val tabs = home.findViewById<TabHost>(android.R.id.tabhost).tabWidget
        assertEquals(3, tabs.tabCount)
        assertEquals(listOf("首页", "教程", "我的"), (0 until 3).map { Screens.texts(tabs.getChildTabViewAt(it)).single() })
        Screens.shot(home, "start_home_tabs")
    }
}
