/*
 * Drives the tab at index 2 of the home tabs. It checks the practice settings for auto-next and
 * difficulty, which the tutorial page then reads, and the contact row, which copies an address or,
 * on the test channel, opens the HTTP log. It also checks the rows that open feedback, the two
 * agreement pages and the update check, and for a VIP the VIP service page.
 */
package com.bravilin.dailyyoga

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TabHost
import androidx.appcompat.app.AppCompatActivity
import com.bravilin.dailyyoga.module.mine.MineFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment
import com.welsalia.common.VipHelper
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {

    private fun mine(): Pair<AppCompatActivity, MineFragment> {
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        home.findViewById<TabHost>(android.R.id.tabhost).currentTab = 2
        Screens.idle()
        return home to home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** taps the row whose label is [label] */
    private fun MineFragment.row(label: String) {
        (Screens.withText(requireView(), label)!!.parent as View).performClick()
        Screens.idle()
    }

    @Test
    fun theSettingsChangeWhatThePracticeReads() {
        val (home, mine) = mine()
        // The home window carries FLAG_SECURE, which on a device keeps its content out of
        // screenshots.
        assertTrue(home.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        Screens.shot(home, "mine")
        // Tapping 手动 turns autoNext on, and the label becomes 自动.
        Screens.withText(mine.requireView(), "手动")!!.performClick()
        Screens.idle()
        assertTrue(MyApplication.autoNext.value!!)
        assertTrue(Screens.texts(mine.requireView()).contains("自动"))
        val difficulty = Screens.withText(mine.requireView(), "简单")!!
        // Each tap moves one step through 简单 0 → 中等 1 → 困难 2 → 简单 0; the loop ends on 中等, so the
        // practice opened below runs at level 1.
        for ((text, level) in listOf("中等" to 1, "困难" to 2, "简单" to 0, "中等" to 1)) {
            difficulty.performClick()
            Screens.idle()
            assertEquals(text, difficulty.text.toString())
            assertEquals(level, MyApplication.durationType.value)
        }

        home.findViewById<TabHost>(android.R.id.tabhost).currentTab = 0
        Screens.idle()
        home.findViewById<View>(R.id.tv_all_practice).performClick()
        val practice = Screens.next(home)!!
        val details = practice.supportFragmentManager.fragments.filterIsInstance<TutorialsDetailsFragment>().single()
        assertTrue(Screens.texts(details.requireView()).contains("中等"))
        // At level 1, after 5500 ms of looper time following 准备, remainingSeconds is 19 or 20; the
        // range allows for either side of a one-second tick.
        Screens.withText(practice.window.decorView, "准备")!!.performClick()
        Screens.idle(5500)
        assertTrue(details.viewModel.remainingSeconds.value!! in 19..20)
    }

    @Test
    fun contactCopiesTheAddressOrOnTheTestChannelOpensTheHttpLog() {
        val (home, mine) = mine()
        mine.row("联系我们")
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@dailyyoga.example.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // Setting CHANNEL to test in the package meta-data switches the same row from copying to
        // opening HttpLogActivity, so the channel is read when the row is tapped.
        org.robolectric.Shadows.shadowOf(home.packageManager).getInternalMutablePackageInfo(home.packageName)
            .applicationInfo.metaData.putString("CHANNEL", "test")
        mine.row("联系我们")
        assertTrue(Screens.next(home) is HttpLogActivity)
    }

    @Test
    fun feedbackPagesAndUpdate() {
        val (home, mine) = mine()
        mine.row("意见反馈")
        assertTrue(Screens.next(home)!!.supportFragmentManager.fragments.any { it is FeedbackFragment })

        mine.row("用户协议")
        val agreement = Screens.next(home)!!
        assertTrue(agreement.supportFragmentManager.fragments.any { it is WebPageFragment })
        // The web page gets its url and title as intent extras, and the url comes from AppConfig.
        assertEquals(AppConfig.userUrl, agreement.intent.getStringExtra("url"))
        assertEquals("用户协议", agreement.intent.getStringExtra("title"))
        mine.row("隐私政策")
        assertEquals(AppConfig.privacyUrl, Screens.next(home)!!.intent.getStringExtra("url"))

        // A non-VIP has no 会员服务 row; aVipSeesTheVipServiceRow shows that for a VIP the row opens
        // vip_service.html from the assets.
        mine.row("检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertFalse(mine.viewModel.needUpdateLiveData.value!!)
        assertFalse(Screens.withText(mine.requireView(), "会员服务") != null)
    }

    @Test
    fun aVipSeesTheVipServiceRow() {
        VipHelper.setVip(true)
        val (home, mine) = mine()
        mine.row("会员服务")
        val page = Screens.next(home)!!
        assertEquals("file:///android_asset/vip_service.html", page.intent.getStringExtra("url"))
    }
}
