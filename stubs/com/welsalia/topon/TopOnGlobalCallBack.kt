// Stand-in for the maker's TopOn ad library (not served by any registry): the ad kinds that placements are registered under.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, NATIVE, SPLASH }
}
