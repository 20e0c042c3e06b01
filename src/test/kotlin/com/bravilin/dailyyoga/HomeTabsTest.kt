/*
 * Checks the home tabs for a returning user. The selected tab's title takes the colour 0xFFDCFB8A,
 * and changing tab requests an interstitial. A non-VIP gets a VIP offer whose pay button records
 * an unpaid order and whose close button finishes the activity.
 */
package com.bravilin.dailyyoga

import android.widget.RadioButton
import android.widget.TabHost
import android.widget.TextView
import com.bravilin.dailyyoga.util.AdHelper
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.PayChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HomeTabsTest : AppTest() {

    @Test
    fun tabsChangeAndTheVipOfferIsAnsweredUnpaid() {
        val home = openHomeTabs()
        val tabHost = home.findViewById<TabHost>(android.R.id.tabhost)
        // title returns the first TextView found in a tab's indicator.
        val title = { i: Int -> Screens.findText(tabHost.tabWidget.getChildTabViewAt(i)) }
        assertEquals(0xFFDCFB8A.toInt(), title(0).currentTextColor)
        tabHost.currentTab = 1
        Screens.idle()
        assertEquals(0xFFDCFB8A.toInt(), title(1).currentTextColor)
        assertTrue(title(0).currentTextColor != title(1).currentTextColor)
        // Only the tab change asks for a home interstitial; showing the first tab asks for none.
        assertEquals(listOf("home_inter_second_ad"), AdHelper.requests.filter { it.startsWith("home_inter") })

        val dialog = home.shownDialog()!!
        val texts = Screens.texts(dialog.requireView())
        assertTrue(texts.toString(), texts.contains("月度会员"))
        Screens.shot(home, "home_vip_offer")
        dialog.requireView().findViewById<RadioButton>(R.id.rbAlipay).performClick()
        // Paying records ALIPAY in VipHelper.orders and shows UNPAID_MESSAGE, but the dialog stays
        // open; only iv_close leaves it, and that finishes the home activity.
        dialog.requireView().findViewById<TextView>(R.id.tv_pay).performClick()
        Screens.idle()
        assertEquals(VipHelper.UNPAID_MESSAGE, ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(PayChannel.ALIPAY), VipHelper.orders)
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        Screens.idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aVipUserGetsNoOffer() {
        VipHelper.setVip(true)
        assertNull(openHomeTabs().shownDialog())
    }
}
