/*
 * Drives the first-run guide from launch. Choosing a sex fills in default height and weights on
 * the other pages, and the pager moves through four pages under one bottom button whose label
 * changes. The last tap saves personal_info and opens the home tabs. It also checks the defaults
 * for men, and that a recreated activity still reacts to the sex choice.
 */
package com.bravilin.dailyyoga

import android.view.View
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.databinding.FragmentGuideInBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalFourBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalOneBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalThreeBinding
import com.bravilin.dailyyoga.databinding.FragmentPersonalTwoBinding
import com.bravilin.dailyyoga.module.health.HealthCenterFragment
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.home_tab.HomeTabActivity
import com.bravilin.dailyyoga.module.splash.guide.GuideInFragment
import common.GsonHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GuideTest : AppTest() {

    /**
     * The splash opens the guide because nothing is saved yet.
     */
    private fun openGuide(): Pair<androidx.appcompat.app.AppCompatActivity, GuideInFragment> {
        val activity = Screens.next(Screens.launch())!!
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<GuideInFragment>().single()
    }

    @Test
    fun theGuideSavesTheAnswersAndOpensTheHomeTabs() {
        val (activity, guide) = openGuide()
        val binding = guide.getBinding<FragmentGuideInBinding>()
        assertEquals(View.VISIBLE, binding.tvFirst.visibility)
        // Choosing women changes the defaults from 160/50/50 to 175/65/65 on the other three
        // pages, so the choice reaches fields those pages own.
        guide.oneFragment.getBinding<FragmentPersonalOneBinding>().icWomen.performClick()
        assertEquals("175", guide.twoFragment.getBinding<FragmentPersonalTwoBinding>().etHeight.text.toString())
        assertEquals("65", guide.threeFragment.getBinding<FragmentPersonalThreeBinding>().etWeight.text.toString())
        assertEquals("65", guide.fourFragment.getBinding<FragmentPersonalFourBinding>().etWeight2.text.toString())

        // tvFirst is the button that only the first page shows; after it is tapped, llNext takes
        // over with the label 下一步.
        binding.tvFirst.performClick()
        Screens.idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(View.GONE, binding.tvFirst.visibility)
        assertEquals("下一步", binding.tvNext.text.toString())
        guide.twoFragment.getBinding<FragmentPersonalTwoBinding>().etHeight.setText("168")
        binding.llNext.performClick()
        Screens.idle()
        // etWeight2 on the fourth page is written while the pager is still on the third page, and
        // the value still ends up as targetWeight 55.
        guide.fourFragment.getBinding<FragmentPersonalFourBinding>().etWeight2.setText("55")
        binding.llNext.performClick()
        Screens.idle()
        assertEquals(3, binding.viewPager.currentItem)
        assertEquals("踏入变美之旅", binding.tvNext.text.toString())
        Screens.shot(activity, "guide_last_page")

        // The final tap saves sex 1, height 168 as typed, weight and intWeight at the women's 65,
        // and targetWeight 55 from the last page.
        binding.llNext.performClick()
        val info = GsonHolder.getGson().fromJson(
            com.rainy.ktx.a_2.a.sharedPreferences.getString("personal_info", ""), PersonalInfo::class.java
        )
        assertEquals(listOf(1, "168", "65", "65", "55"), listOf(info.sex, info.height, info.weight, info.intWeight, info.targetWeight))
        val home = Screens.next(activity)!!
        assertTrue(home is HomeTabActivity)
        assertTrue(activity.isFinishing)
        // A non-VIP gets the VIP offer dialog over the home tabs, and it has to be closed before
        // the page can be tapped.
        home.shownDialog()?.dismiss()
        home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
            .requireView().findViewById<View>(R.id.tv_health_center).performClick()
        val health = Screens.next(home)!!.supportFragmentManager.fragments.filterIsInstance<HealthCenterFragment>().single()
        assertTrue(Screens.texts(health.requireView()).contains("女"))
        assertTrue(health.mViewBinding.rbWomen.isChecked)
    }

    /**
     * Going back to men restores sex 0 and the 160/50/50 defaults, so a second choice overwrites
     * the first.
     */
    @Test
    fun choosingMenSetsTheMenDefaults() {
        val (_, guide) = openGuide()
        guide.oneFragment.getBinding<FragmentPersonalOneBinding>().icWomen.performClick()
        guide.oneFragment.getBinding<FragmentPersonalOneBinding>().icMan.performClick()
        assertEquals(0, guide.oneFragment.sex)
        assertEquals("160", guide.twoFragment.height)
        assertEquals("50", guide.threeFragment.weight)
        assertEquals("50", guide.fourFragment.getBinding<FragmentPersonalFourBinding>().etWeight2.text.toString())
    }

    /**
     * After recreate the guide is looked up again, and the taps go through the activity's views,
     * so the restored fragments must be the ones that receive the choice.
     */
    @Test
    fun afterARotationTheGuideStillAnswersTheSexChoice() {
        val activity = Screens.recreate(openGuide().first)
        val guide = activity.supportFragmentManager.fragments.filterIsInstance<GuideInFragment>().single()
        activity.findViewById<View>(R.id.ic_women).performClick()
        assertEquals("175", activity.findViewById<android.widget.EditText>(R.id.et_height).text.toString())
        assertEquals(listOf(1, "175"), listOf(guide.oneFragment.sex, guide.twoFragment.height))
    }
}
