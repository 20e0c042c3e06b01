// Stand-in for the maker's Kotlin extensions library (not served by any registry): the app's preferences.
package com.rainy.ktx

import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.CommonLib

class a_2 {
    object a {
        val sharedPreferences: SharedPreferences
            get() = CommonLib.app.getSharedPreferences(CommonLib.app.packageName + "_preferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor
            get() = sharedPreferences.edit()
    }
}
