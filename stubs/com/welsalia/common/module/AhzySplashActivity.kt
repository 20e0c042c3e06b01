// Stand-in for the maker's common library (not served by any registry): the splash screen base; the splash-ad stand-in shows no ad and calls r() when done.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.AdStandIn
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad placement and the ad names shown through it. */
    class a_2(val placementId: String, val type: TopOnGlobalCallBack.AdType, val names: Array<String>)

    private val handler = Handler(Looper.getMainLooper())
    private val splashDone = Runnable { r() }

    /** The layout of the splash screen. */
    abstract fun n(): Int

    /** The splash-ad placement. */
    abstract fun p(): String

    /** The interstitial and native placements the app uses. */
    abstract fun w(): List<a_2>

    /** The splash is over: go on. */
    abstract fun r()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(n())
        AdStandIn.splashPlacement = p()
        AdStandIn.placements = w()
        v()
    }

    /** Starts the splash (once per instance): no ad is shown, so r() follows after [SPLASH_MILLIS]. */
    open fun v() {
        handler.postDelayed(splashDone, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(splashDone)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
