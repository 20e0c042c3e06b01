// Stand-in for the maker's native-ad library (not served by any registry): shows no ad (the container stays as it is) and records each request.
package nativead

import android.app.Activity
import android.view.ViewGroup

class NativeAdHelper(val activity: Activity) {
    companion object {
        /** The placement ids that were asked for, in order. */
        val requests = mutableListOf<String>()

        @JvmStatic
        fun show(helper: NativeAdHelper, placementId: String, container: ViewGroup) {
            requests += placementId
        }
    }
}
