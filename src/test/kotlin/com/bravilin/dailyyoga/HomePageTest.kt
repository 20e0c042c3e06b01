/*
 * Checks the home page that a returning user sees once the VIP offer is closed: today's date, the
 * login hint and log icon that depend on VIP, the native ad request, and the links to the health
 * center and to the practice of all tutorials.
 */
package com.bravilin.dailyyoga

import android.view.View
import com.bravilin.dailyyoga.module.health.HealthCenterFragment
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment
import com.welsalia.common.VipHelper
import nativead.NativeAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class HomePageTest : AppTest() {

    private fun homePage(): Pair<androidx.appcompat.app.AppCompatActivity, HomePageFragment> {
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        Screens.idle()
        return home to home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
    }

    @Test
    fun theHomePageShowsTheDayAndOpensTheHealthCenterAndThePracticeOfAll() {
        val (home, page) = homePage()
        // Read from the calendar when the test runs and expected as two digits, so day 5 must
        // appear as "05".
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val texts = Screens.texts(page.requireView())
        assertTrue(texts.toString(), texts.contains("%02d".format(day)))
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d{4}/\\d{2}月/星期[日一二三四五六]")) })
        // A non-VIP sees the login hint and no log icon; aVipSeesTheLogIconAndNoLoginHint checks
        // the reverse.
        assertTrue(page.viewModel.showLoginHint.value!!)
        assertEquals(View.GONE, page.mViewBinding.ivLog.visibility)
        // The native placement id is among NativeAdHelper's requests once the page is shown.
        assertTrue(NativeAdHelper.requests.contains("YOUR_NATIVE_PLACEMENT_ID"))
        Screens.shot(home, "home_page")

        page.requireView().findViewById<View>(R.id.tv_health_center).performClick()
        val health = Screens.next(home)!!
        assertTrue(health.supportFragmentManager.fragments.any { it is HealthCenterFragment })
        // The practice of all opens TutorialsDetailsFragment with no tutorial bean set.
        page.requireView().findViewById<View>(R.id.tv_all_practice).performClick()
        val practice = Screens.next(home)!!
        val details = practice.supportFragmentManager.fragments.filterIsInstance<TutorialsDetailsFragment>().single()
        assertEquals(null, details.viewModel.tutorialsBean)
    }

    @Test
    fun aVipSeesTheLogIconAndNoLoginHint() {
        VipHelper.setVip(true)
        val (_, page) = homePage()
        assertEquals(false, page.viewModel.showLoginHint.value)
        assertEquals(View.VISIBLE, page.mViewBinding.ivLog.visibility)
    }
}
