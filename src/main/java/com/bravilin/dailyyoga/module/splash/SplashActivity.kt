/*
 * Shows the splash screen on top of AhzySplashActivity, supplying its layout, splash placement id
 * and ad groups through overrides. onCreate styles the status bar and looks up the progress bar.
 * v() starts a timer that posts a SplashProgressStep to the main thread every 500 ms, and
 * onDestroy cancels that timer. r() sends the user to HomeTabActivity when a stored personal_info
 * value is non-empty, otherwise to GuideInFragment, and finishes the splash either way.
 */
package com.bravilin.dailyyoga.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.module.home_tab.HomeTabActivity
import com.bravilin.dailyyoga.module.splash.guide.GuideInFragment
import java.util.Timer
import java.util.TimerTask
import statusbar.StatusBarUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * Stays null until onCreate finds it, and findViewById leaves it null if the layout lacks that
     * id.
     */
    var progressBar: ProgressBar? = null
    private val timer = Timer()
    /**
     * This one task instance can be scheduled only once. A second schedule call, or one after
     * onDestroy cancels the timer, makes Timer throw IllegalStateException.
     */
    private val timerTask = ScheduleTask()

    override fun n() = R.layout.activity_splash

    override fun p() = "YOUR_SPLASH_PLACEMENT_ID"

    /**
     * Seven interstitial keys share the first placement id, and one native key uses the second.
     */
    override fun w(): List<AhzySplashActivity.a_2> {
        return listOf(
            //插页式
            AhzySplashActivity.a_2(
                "YOUR_INTERSTITIAL_PLACEMENT_ID", TopOnGlobalCallBack.AdType.INTERSTITIAL,
                arrayOf(
                    "home_inter_ad",
                    "home_inter_first_ad",
                    "home_inter_second_ad",
                    "home_inter_third_ad",
                    "tutorial_inter_ad",
                    "health_inter_ad",
                    "health_inter_kg_ad"
                )
            ),
            //信息流
            AhzySplashActivity.a_2(
                "YOUR_NATIVE_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.NATIVE,
                arrayOf(
                    "home_native_ad"
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        progressBar = findViewById(R.id.progress_bar)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        timerTask.cancel()
    }

    override fun v() {
        super.v()
        //执行
        timer.schedule(timerTask, 0, 500)
    }

    override fun r() {
        val info: String = com.rainy.ktx.a_2.a.sharedPreferences.getString("personal_info", "")!!
        if (info.isNotEmpty()) {
            IntentStarter(this).apply {
                d = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(HomeTabActivity::class.java, null)
        } else {
            IntentStarter(this).startFragment(GuideInFragment::class.java, null)
        }
        finish()
    }

    inner class ScheduleTask : TimerTask() {

        override fun run() = runOnUiThread(SplashProgressStep(this@SplashActivity))
    }
}
