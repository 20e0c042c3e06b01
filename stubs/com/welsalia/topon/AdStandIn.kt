// Stand-in for the maker's TopOn ad library (not served by any registry): keeps the placements the splash registers; it loads and shows no ad.
package com.welsalia.topon

import com.welsalia.common.module.AhzySplashActivity

object AdStandIn {
    /** The splash placement of the last splash screen (no splash ad is shown). */
    var splashPlacement: String? = null

    /** The interstitial and native placements with their ad names, as the splash registered them. */
    var placements: List<AhzySplashActivity.a_2> = emptyList()
}
