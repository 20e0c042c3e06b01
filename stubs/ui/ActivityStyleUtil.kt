// Stand-in for the maker's UI library (not served by any registry): an activity's window style.
package ui

import android.app.Activity
import statusbar.StatusBarUtil

object ActivityStyleUtil {
    @JvmStatic
    fun applyStyle(activity: Activity) = StatusBarUtil.setLightMode(activity)
}
