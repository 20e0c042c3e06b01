// Stand-in for the ad service (none can be had here): shows no ad, records the placement asked for, runs the callback.
package com.bravilin.dailyyoga.util

import android.app.Activity

/**
 * 广告的替身（stand-in）：本机没有广告服务，不显示广告，只记下被请求的广告位，然后执行回调。
 */
object AdHelper {
    val requests = mutableListOf<String>()

    fun showInterstitialAd(activity: Activity, name: String, callback: () -> Unit) {
        requests.add(name)
        callback()
    }
}
