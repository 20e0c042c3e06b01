/*
 * Opens the health center from the home page as a returning user and checks both of its halves.
 * The first half shows the saved personal info in rows that open an edit dialog, and the info is
 * written back as JSON after leaving. The second half is the BMI and calorie calculator, which
 * sends a non-VIP to the VIP page. It also covers the empty-input toast and a start with nothing
 * saved.
 */
package com.bravilin.dailyyoga

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.module.health.HealthCenterFragment
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.util.AdHelper
import com.welsalia.common.VipHelper
import com.welsalia.base.util.ContainerActivity
import common.GsonHolder
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HealthCenterTest : AppTest() {

    /**
     * Returns the home tabs, the activity hosting the health center and the fragment; the offer
     * dialog is dismissed first so that the tap reaches the home page.
     */
    private fun open(): Triple<AppCompatActivity, AppCompatActivity, HealthCenterFragment> {
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        Screens.idle()
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        page.requireView().findViewById<View>(R.id.tv_health_center).performClick()
        val activity = Screens.next(home)!!
        return Triple(home, activity, activity.supportFragmentManager.fragments.filterIsInstance<HealthCenterFragment>().single())
    }

    private fun HealthCenterFragment.texts() = Screens.texts(requireView())

    /** taps a row and types [value] into the edit dialog, then confirms */
    private fun AppCompatActivity.edit(row: Int, value: String, shows: List<String> = emptyList()) {
        findViewById<View>(row).performClick()
        Screens.idle()
        val dialog = shownDialog()!!.requireView()
        assertTrue(Screens.texts(dialog).containsAll(shows))
        // The field is cleared first so that value replaces the prefilled text, such as the 60
        // shown for weight, instead of being added to it.
        dialog.findViewById<EditText>(R.id.et_input).apply { setText(""); text.append(value) }
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        Screens.idle()
    }

    @Test
    fun theHealthCenterShowsEditsAndSavesThePersonalInfo() {
        val (home, activity, health) = open()
        assertTrue(AdHelper.requests.contains("health_inter_ad"))
        // These rows come from the default JSON; the 5KG matches intWeight minus weight (65−60),
        // and after the edit to 62 it reads 3KG (65−62).
        assertTrue(health.texts().containsAll(listOf("男", "170CM", "65KG", "55KG", "60KG", "5KG")))
        assertTrue(health.mViewBinding.rbMan.isChecked)
        Screens.shot(activity, "health_center")

        // "62." is accepted, and the weight saved later reads "62", so the trailing point does not
        // survive.
        activity.edit(R.id.ll_weight, "62.", listOf("当前体重", "KG", "60"))
        assertNull(activity.shownDialog())
        assertTrue(health.texts().containsAll(listOf("62KG", "3KG")))
        activity.edit(R.id.ll_height, "172")
        assertTrue(health.texts().contains("172CM"))
        health.mViewBinding.llSex.performClick()
        Screens.idle()
        assertTrue(health.texts().contains("女"))

        val back = ArrayList<View>()
        health.requireView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
        // After back and stop, the stored JSON holds sex 1, height 172 and weight 62, while
        // intWeight 65 and targetWeight 55 are unchanged.
        Screens.stop(activity)
        val info = GsonHolder.getGson().fromJson(
            com.rainy.ktx.a_2.a.sharedPreferences.getString("personal_info", ""), PersonalInfo::class.java
        )
        assertEquals(listOf(1, "172", "62", "65", "55"), listOf(info.sex, info.height, info.weight, info.intWeight, info.targetWeight))
    }

    @Test
    fun anEmptyEditKeepsTheDialogAndCancelClosesIt() {
        val (_, activity, _) = open()
        // An empty value shows the toast 请输入信息 and leaves the dialog open, still titled 目标体重; only
        // cancel closes it.
        activity.edit(R.id.ll_target, "")
        assertEquals("请输入信息", ShadowToast.getTextOfLatestToast())
        val dialog = activity.shownDialog()!!.requireView()
        assertTrue(Screens.texts(dialog).contains("目标体重"))
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        Screens.idle()
        assertNull(activity.shownDialog())
    }

    @Test
    fun withNothingSavedTheHealthCenterShowsItsDefaultsAndCanBeLeft() {
        // Opened directly in ContainerActivity with no personal_info saved; stopping it leaves the
        // key unset, so the read falls back to the empty default.
        val activity = Screens.start(android.content.Intent(ApplicationProvider.getApplicationContext(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, HealthCenterFragment::class.java.name))
        Screens.stop(activity)
        assertEquals("", com.rainy.ktx.a_2.a.sharedPreferences.getString("personal_info", ""))
    }

    @Test
    fun calculatingNeedsVip() {
        val (_, activity, _) = open()
        // For a non-VIP, 开始计算 opens the VIP page instead of calculating.
        Screens.withText(activity.window.decorView, "开始计算")!!.performClick()
        assertTrue(Screens.next(activity)!!.supportFragmentManager.fragments.any { it is VipFragment })
    }

    @Test
    fun aVipCalculatesTheBmiAndTheCalories() {
        VipHelper.setVip(true)
        val (_, activity, health) = open()
        val calculate = Screens.withText(activity.window.decorView, "开始计算")!!
        val b = health.mViewBinding
        b.etAge.setText("30"); b.etWeight.setText("60"); b.etHeight.setText("170")
        calculate.performClick()
        Screens.idle()
        // BMI is weight over height in metres squared: 60 / 1.70² = 60 / 2.89 ≈ 20.76, shown as
        // 20.8 with 正常; 90 gives ≈ 31.14, shown as 31.1 with 肥胖.
        assertEquals("您的BMI：20.8 正常", health.viewModel.bmiStr.value)
        assertTrue(health.texts().contains("您的BMI：20.8 正常"))
        b.etWeight.setText("90")
        calculate.performClick()
        assertEquals("您的BMI：31.1 肥胖", health.viewModel.bmiStr.value)
        // A lone point as height cannot be read as a number and gives the toast 请输入完整信息.
        b.etHeight.setText(".")
        calculate.performClick()
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast())

        // llHeat switches to the calorie calculator: isShowBmi becomes false, a second
        // interstitial is requested and etPower appears; llBmi later switches back and hides
        // etPower.
        b.llHeat.performClick()
        Screens.idle()
        assertFalse(health.viewModel.isShowBmi.value!!)
        assertTrue(AdHelper.requests.contains("health_inter_kg_ad"))
        assertTrue(b.etPower.isShown)
        calculate.performClick()
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast())
        b.etPower.setText("0.5"); b.etEatKg.setText("2")
        calculate.performClick()
        Screens.idle()
        assertTrue(health.texts().contains("1000.0"))
        b.etPower.setText(".")
        calculate.performClick()
        // There are three toasts in all: the lone-point height, the empty power and the lone-point
        // power.
        assertEquals(3, ShadowToast.shownToastCount())
        b.llBmi.performClick()
        Screens.idle()
        assertTrue(health.viewModel.isShowBmi.value!!)
        assertFalse(b.etPower.isShown)
    }
}
