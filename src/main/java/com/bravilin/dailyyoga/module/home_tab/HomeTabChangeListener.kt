/*
 * Shows an interstitial ad whenever the main tab changes, choosing the ad name from the tab id.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.widget.TabHost
import com.bravilin.dailyyoga.util.AdHelper

internal class HomeTabChangeListener(private val activity: HomeTabActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // Ids other than "0" and "1", including null, fall to the third ad.
        val (adName, callback) = when (tabId) {
            "0" -> "home_inter_first_ad" to FirstTabAdCallback
            "1" -> "home_inter_second_ad" to SecondTabAdCallback
            else -> "home_inter_third_ad" to ThirdTabAdCallback
        }
        AdHelper.showInterstitialAd(activity, adName, callback)
    }
}
