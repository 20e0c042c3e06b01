/*
 * Checks the VIP purchase page that a non-VIP user reaches by tapping the fourth tutorial. Its
 * window is FLAG_SECURE and it lists three goods, starting with the monthly one. The chosen good
 * and pay channel are read back through vip.p()'s goodInfoLiveData and oPayChannel. Paying here
 * ends unpaid, seen through Robolectric's latest toast equal to VipHelper.UNPAID_MESSAGE, and the
 * user stays non-VIP. The open dialog, reached from the "会员说明" view or from back, sets the same
 * channel, pays, opens the agreement and closes.
 */
package com.bravilin.dailyyoga

import android.view.View
import android.view.WindowManager
import android.widget.TabHost
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsListFragment
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.web.WebPageFragment
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class VipTest : AppTest() {

    /** the VIP page as a user who is not VIP reaches it: the fourth tutorial of the list */
    private fun vipPage(): Pair<AppCompatActivity, VipFragment> {
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        home.findViewById<TabHost>(android.R.id.tabhost).currentTab = 1
        Screens.idle()
        val list = home.supportFragmentManager.fragments.filterIsInstance<TutorialsListFragment>().single()
        // Unlike TutorialsTest's openItem, this helper does not scroll, so row 3 must already have
        // a laid-out holder or the !! fails.
        list.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val activity = Screens.next(home)!!
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches content descriptions that
     * contain the text, ignoring case. first() throws NoSuchElementException when no view matches.
     */
    private fun View.byDescription(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.first()

    @Test
    fun theVipPageListsTheGoodsChoosesAChannelAndIsAnsweredUnpaid() {
        val (activity, vip) = vipPage()
        // The flag test is nonzero only if FLAG_SECURE is set on the window, which keeps the page
        // out of screenshots.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        val goods = vip.i().priceRecyclerView
        assertEquals(3, goods.adapter!!.itemCount)
        assertEquals("月度会员", vip.p().goodInfoLiveData.value!!.goodInfo.name)
        // Row 1 is the yearly good, and WEPAY is the channel before any channel is picked.
        goods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        assertEquals("年度会员", vip.p().goodInfoLiveData.value!!.goodInfo.name)
        assertEquals(PayChannel.WEPAY, vip.p().oPayChannel.value)
        (vip.requireView().byDescription("支付宝支付").parent as View).performClick()
        Screens.idle()
        assertEquals(PayChannel.ALIPAY, vip.p().oPayChannel.value)
        Screens.shot(activity, "vip_page")
        Screens.withText(vip.requireView(), "立即开通")!!.performClick()
        Screens.idle()
        assertEquals(VipHelper.UNPAID_MESSAGE, ShadowToast.getTextOfLatestToast())
        assertFalse(VipHelper.isVip(activity))
    }

    @Test
    fun theOpenDialogShowsTheGoodPaysAndOpensTheAgreement() {
        val (activity, vip) = vipPage()
        vip.requireView().byDescription("会员说明").performClick()
        Screens.idle()
        val dialog = activity.shownDialog()!!.requireView()
        assertTrue(Screens.texts(dialog).contains("月度会员"))
        // The dialog's radio buttons write the same oPayChannel as the page, so the page and the
        // dialog share one choice.
        dialog.findViewById<View>(R.id.rbAlipay).performClick()
        assertEquals(PayChannel.ALIPAY, vip.p().oPayChannel.value)
        dialog.findViewById<View>(R.id.rbWechat).performClick()
        assertEquals(PayChannel.WEPAY, vip.p().oPayChannel.value)
        dialog.findViewById<View>(R.id.tv_pay).performClick()
        Screens.idle()
        assertEquals(VipHelper.UNPAID_MESSAGE, ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        // tv_agree starts an activity holding a WebPageFragment, and its "url" extra is
        // AppConfig.userUrl.
        val agreement = Screens.next(activity)!!
        assertTrue(agreement.supportFragmentManager.fragments.any { it is WebPageFragment })
        assertEquals(AppConfig.userUrl, agreement.intent.getStringExtra("url"))
        dialog.findViewById<View>(R.id.iv_close).performClick()
        Screens.idle()
        assertNull(activity.shownDialog())
    }

    @Test
    fun backShowsTheOpenDialogAndThePageStays() {
        val (activity, _) = vipPage()
        // Back is routed through the dispatcher, so the page's callback shows the open dialog
        // instead of finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        assertTrue(Screens.texts(activity.shownDialog()!!.requireView()).contains("月度会员"))
        assertFalse(activity.isFinishing)
    }
}
