/*
 * Drives the tutorial screens from the home tabs as JVM tests: it switches to the second tab's
 * list, opens entries and steps through the practice page. The private helpers chain together.
 * list() gives the home activity and the list's RecyclerView, and openItem taps a row and returns
 * the activity that opened next. details() finds the single TutorialsDetailsFragment, and tap()
 * clicks the view that shows a label and then calls Screens.idle. Tests often write the page's
 * view model LiveData (remainingSeconds, playState, currentIndex, position) to skip waiting, then
 * check what the page shows. MyApplication.durationType, MyApplication.autoNext and
 * VipHelper.setVip are set before a page opens, so each one conditions that page.
 */
package com.bravilin.dailyyoga

import android.widget.TabHost
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.dailyyoga.module.home.HomePageFragment
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment
import com.bravilin.dailyyoga.module.tutorial.TutorialsListFragment
import com.bravilin.dailyyoga.util.AdHelper
import com.welsalia.common.VipHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TutorialsTest : AppTest() {

    private fun list(): Pair<AppCompatActivity, RecyclerView> {
        val home = openHomeTabs()
        // Any dialog the home activity shows on opening is dismissed first, so it can't cover the
        // tabs; the tutorial list is tab index 1.
        home.shownDialog()?.dismiss()
        home.findViewById<TabHost>(android.R.id.tabhost).currentTab = 1
        Screens.idle()
        // single() throws if no TutorialsListFragment, or more than one, is attached, so a missing
        // or doubled list fails here.
        val list = home.supportFragmentManager.fragments.filterIsInstance<TutorialsListFragment>().single()
        return home to list.requireView().findViewById(R.id.recycler_view)
    }

    private fun openItem(position: Int): AppCompatActivity {
        val (home, recycler) = list()
        // findViewHolderForAdapterPosition gives null for a row with no laid-out holder, so the
        // row is scrolled to and idled before it is looked up; otherwise the !! below fails.
        recycler.scrollToPosition(position)
        Screens.idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The !! fails the test if tapping the row started no new activity from home.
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
        // The list holds 20 items. Row 3 is the fourth, zero-based, and with no VIP set here it
        // opens an activity that holds a VipFragment.
        val (_, recycler) = list()
        assertEquals(20, recycler.adapter!!.itemCount)
        assertTrue(Screens.texts(recycler).containsAll(listOf("山式", "树式")))
        val vip = openItem(3)
        assertTrue(vip.supportFragmentManager.fragments.any { it is VipFragment })
    }

    @Test
    fun practisingOneTutorialCountsDownPausesAndEnds() {
        // Timeline traced below: a countdown dialog shows "5" and then "4" after idling 1000. It
        // is gone after 5500 in all, and the pose then plays with 9 to 10 seconds left. The range
        // allows for one tick already passed.
        val activity = openItem(0)
        val details = activity.details()
        // AdHelper.requests must hold the interstitial key once the details page has opened.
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
        // While playing, the status text reads "暂停", the label of the button that pauses.
        assertEquals("暂停", details.viewModel.statusText.value)
        assertTrue(details.viewModel.remainingSeconds.value!! in 9..10)
        // The count dropping below 9 shows the timer really runs after the countdown.
        assertTrue(Screens.waitFor { details.viewModel.remainingSeconds.value!! < 9 })
        Screens.shot(activity, "practice_playing")
        activity.tap("暂停")
        val paused = details.viewModel.remainingSeconds.value
        // The view model's timer is a java.util.Timer (see the schedule call at the end), so it
        // runs on real time. The test sleeps 1300 real milliseconds to prove that pausing stops
        // the count, not only the label.
        Thread.sleep(1300)
        Screens.idle()
        assertEquals(paused, details.viewModel.remainingSeconds.value)
        activity.tap("继续")
        // Forcing 1 second left ends the pose quickly. The finished state is status "下一步" with
        // playState 3.
        details.viewModel.remainingSeconds.value = 1
        assertTrue(Screens.waitFor { details.viewModel.statusText.value == "下一步" })
        assertEquals(3, details.viewModel.playState.value)
        // Tapping "下一步" shows the countdown again. After 5500 the title reads "2•树式", with a fresh
        // 9 to 10 seconds.
        activity.tap("下一步")
        assertNotNull(activity.shownDialog())
        Screens.idle(5500)
        assertEquals("2•树式", Screens.texts(details.requireView()).first { it.contains("•") })
        assertTrue(details.viewModel.remainingSeconds.value!! in 9..10)
        (Screens.withText(details.requireView(), "返回")!!.parent as android.view.View).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
        Screens.destroy(activity)
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this proves destroying the page cancels the view model's timer.
        assertThrows(IllegalStateException::class.java) { details.viewModel.timer.schedule(object : java.util.TimerTask() { override fun run() {} }, 0) }
    }

    @Test
    fun pastTheThirdTutorialANonVipGetsTheVipDialogAndTheHardLevelLasts40Seconds() {
        // durationType 2 is set before the page opens. It makes the third tutorial last 39 to 40
        // seconds instead of the 9 to 10 seen above.
        MyApplication.durationType.value = 2
        val activity = openItem(2)
        val details = activity.details()
        activity.tap("准备")
        Screens.idle(5500)
        assertTrue(details.viewModel.remainingSeconds.value!! in 39..40)
        // Forcing playState 3 marks the pose finished without waiting 40 seconds. With no VIP,
        // tapping next shows the "月度会员" offer, and position stays 2, so the fourth tutorial is
        // refused.
        details.viewModel.playState.value = 3
        Screens.idle()
        activity.tap("下一步")
        val dialog = activity.shownDialog()!!
        assertTrue(Screens.texts(dialog.requireView()).contains("月度会员"))
        assertEquals(2, details.viewModel.position)
    }

    private fun openPracticeOfAll(): Pair<AppCompatActivity, TutorialsDetailsFragment> {
        // autoNext is set before the home page opens, so the "all practice" page moves on by
        // itself.
        MyApplication.autoNext.value = true
        val home = openHomeTabs()
        home.shownDialog()?.dismiss()
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        page.requireView().findViewById<android.view.View>(R.id.tv_all_practice).performClick()
        val activity = Screens.next(home)!!
        return activity to activity.details()
    }

    /**
     * The title is the first text containing "•", shaped as number•name, for example "1•山式".
     */
    private fun TutorialsDetailsFragment.shownTitle() = Screens.texts(requireView()).first { it.contains("•") }

    @Test
    fun practisingAllTutorialsMovesOnByItselfInOrderAndOffersAnotherRound() {
        VipHelper.setVip(true)
        // VIP is on, so no VIP dialog interrupts the run.
        val (activity, details) = openPracticeOfAll()
        assertEquals("1•山式", details.shownTitle())
        activity.tap("准备")
        Screens.idle(5500)
        // Zeroing remainingSeconds ends pose 1. currentIndex then advances to 1 by itself and the
        // next countdown dialog opens.
        details.viewModel.remainingSeconds.value = 0
        assertTrue(Screens.waitFor { details.viewModel.currentIndex.value!! > 0 })
        assertEquals("2•树式", details.shownTitle())
        assertNotNull(activity.shownDialog())
        Thread.sleep(1300)
        Screens.idle()
        // During that countdown the timer does not restart: after 1300 real milliseconds the state
        // stays playState 3 with 0 seconds left.
        assertEquals(listOf(3, 0), listOf(details.viewModel.playState.value, details.viewModel.remainingSeconds.value))
        Screens.idle(5500)
        assertNull(activity.shownDialog())
        assertEquals(1, details.viewModel.currentIndex.value)
        // After the 5500 countdown, playState 1 is playing, with 9 to 10 seconds left.
        assertEquals(1, details.viewModel.playState.value)
        assertTrue(details.viewModel.remainingSeconds.value!! in 9..10)

        // Index 19 is the last of the 20 tutorials. Ending it shows the completion dialog, and
        // tv_confirm restarts from "1•山式".
        details.viewModel.position = 19
        details.viewModel.currentIndex.value = 19
        details.viewModel.remainingSeconds.value = 0
        assertTrue(Screens.waitFor { activity.shownDialog() != null })
        val done = activity.shownDialog()!!
        assertTrue(Screens.texts(done.requireView()).containsAll(listOf("完成提示", "恭喜你，已经完成了所有教程，是否再来一轮?")))
        done.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        Screens.idle()
        assertEquals("1•山式", details.shownTitle())
        activity.tap("准备")
        Screens.idle(5500)
        assertTrue(Screens.waitFor { details.viewModel.remainingSeconds.value!! in 1..8 })
        assertEquals(0, details.viewModel.currentIndex.value)
        // currentIndex 20 is past the last index, and it brings up a dialog again; tv_cancel on
        // that dialog finishes the activity.
        details.viewModel.currentIndex.value = 20
        Screens.idle()
        activity.shownDialog()!!.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inThePracticeOfAllANonVipStopsAtTheVipDialogPastTheThird() {
        val (activity, details) = openPracticeOfAll()
        // Starting at index 2, the third tutorial, a non-VIP user ending it gets the "月度会员"
        // dialog.
        details.viewModel.position = 2
        details.viewModel.currentIndex.value = 2
        activity.tap("准备")
        Screens.idle(5500)
        details.viewModel.remainingSeconds.value = 0
        assertTrue(Screens.waitFor { activity.shownDialog() != null })
        assertTrue(Screens.texts(activity.shownDialog()!!.requireView()).contains("月度会员"))
        Thread.sleep(1300)
        Screens.idle(10000)
        // Even after 1300 real milliseconds and a 10000 idle, the page stays stopped: playState 3,
        // index 2, 0 seconds left, and title "3•下犬式".
        assertEquals(listOf(3, 2, 0), listOf(details.viewModel.playState.value, details.viewModel.currentIndex.value, details.viewModel.remainingSeconds.value))
        assertEquals("3•下犬式", details.shownTitle())
    }
}
