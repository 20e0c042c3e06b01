package com.bravilin.dailyyoga

import android.widget.TabHost
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsListFragment
import com.bravilin.dailyyoga.util.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TutorialsTest : AppTest() {

    private fun list(): Pair<AppCompatActivity, RecyclerView> {
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        home.findViewById<TabHost>(android.R.id.tabhost).currentTab = 1
        Screens.idle()
        val list = home.supportFragmentManager.fragments.filterIsInstance<TutorialsListFragment>().single()
        return home to list.requireView().findViewById(R.id.recycler_view)
    }

    private fun openItem(position: Int): AppCompatActivity {
        val (home, recycler) = list()
        recycler.scrollToPosition(position)
        Screens.idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return Screens.next(home)!!
    }

    private fun AppCompatActivity.details() = supportFragmentManager.fragments.filterIsInstance<TutorialsDetailsFragment>().single()

    /** taps the action button: the text it shows before the tap is [label] */
    private fun AppCompatActivity.tap(label: String) {
        Screens.withText(window.decorView, label)!!.performClick()
        Screens.idle()
    }

    @Test
    fun theListHasTheTwentyTutorialsAndAFourthNeedsVip() {
        val (_, recycler) = list()
        assertEquals(20, recycler.adapter!!.itemCount)
        assertTrue(Screens.texts(recycler).containsAll(listOf("山式", "树式")))
        val vip = openItem(3)
        assertTrue(vip.supportFragmentManager.fragments.any { it is VipFragment })
    }

    @Test
    fun practisingOneTutorialCountsDownPausesAndEnds() {
        val activity = openItem(0)
        val details = activity.details()
        assertTrue(AdHelper.requests.contains("tutorial_inter_ad"))
        val texts = Screens.texts(details.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("1•山式", "简单", "准备")))
        activity.tap("准备")
        val countdown = activity.shownDialog()!!
        assertTrue(Screens.texts(countdown.requireView()).contains("5"))
        Screens.idle(1000)
        assertTrue(Screens.texts(countdown.requireView()).contains("4"))
        Screens.idle(4500)
        assertNull(activity.shownDialog())
        assertEquals("暂停", details.viewModel.statusText.value)
        assertTrue(details.viewModel.remainingSeconds.value!! in 9..10)
        assertTrue(Screens.waitFor { details.viewModel.remainingSeconds.value!! < 9 })
        Screens.shot(activity, "practice_playing")
        activity.tap("暂停")
        val paused = details.viewModel.remainingSeconds.value
        Thread.sleep(1300)
        Screens.idle()
        assertEquals(paused, details.viewModel.remainingSeconds.value)
        activity.tap("继续")
        details.viewModel.remainingSeconds.value = 1
        assertTrue(Screens.waitFor { details.viewModel.statusText.value == "下一步" })
        assertEquals(3, details.viewModel.playState.value)
        activity.tap("下一步")
        assertNotNull(activity.shownDialog())
        Screens.idle(5500)
        assertEquals("2•树式", Screens.texts(details.requireView()).first { it.contains("•") })
        assertTrue(details.viewModel.remainingSeconds.value!! in 9..10)
        (Screens.withText(details.requireView(), "返回")!!.parent as android.view.View).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pastTheThirdTutorialANonVipGetsTheVipDialogAndTheHardLevelLasts40Seconds() {
        MyApplication.durationType.value = 2
        val activity = openItem(2)
        val details = activity.details()
        activity.tap("准备")
        Screens.idle(5500)
        assertTrue(details.viewModel.remainingSeconds.value!! in 39..40)
        details.viewModel.playState.value = 3
        Screens.idle()
        activity.tap("下一步")
        val dialog = activity.shownDialog()!!
        assertTrue(Screens.texts(dialog.requireView()).contains("月度会员"))
        assertEquals(2, details.viewModel.position)
    }

    @Test
    fun practisingAllTutorialsMovesOnByItselfAndOffersAnotherRound() {
        MyApplication.autoNext.value = true
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        page.requireView().findViewById<android.view.View>(R.id.tv_all_practice).performClick()
        val activity = Screens.next(home)!!
        val details = activity.details()
        assertEquals("1•山式", Screens.texts(details.requireView()).first { it.contains("•") })
        activity.tap("准备")
        Screens.idle(5500)
        details.viewModel.remainingSeconds.value = 0
        assertTrue(Screens.waitFor { details.viewModel.currentIndex.value!! > 0 })
        val index = details.viewModel.currentIndex.value!!
        assertEquals(1, details.viewModel.playState.value)
        assertTrue(details.viewModel.remainingSeconds.value!! > 0)
        assertEquals(com.bravilin.dailyyoga.util.Tutorials.get()[index].title, details.viewModel.tutorialLiveData.value!!.title)

        Screens.idle(5500)
        details.viewModel.currentIndex.value = 20
        Screens.idle()
        val done = activity.shownDialog()!!
        assertTrue(Screens.texts(done.requireView()).containsAll(listOf("完成提示", "恭喜你，已经完成了所有教程，是否再来一轮?")))
        done.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        Screens.idle()
        assertEquals(0, details.viewModel.currentIndex.value)
        assertEquals("山式", details.viewModel.tutorialLiveData.value!!.title)
        details.viewModel.currentIndex.value = 20
        Screens.idle()
        activity.shownDialog()!!.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }
}
