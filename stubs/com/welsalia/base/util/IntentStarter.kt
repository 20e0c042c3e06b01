// Stand-in for the maker's base library (not served by any registry): starts activities, and fragments
// inside ContainerActivity, with the collected extras (a fragment gets them as its arguments).
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

class IntentStarter private constructor(private val context: Context) {
    constructor(fragment: Fragment) : this(fragment.requireContext())
    constructor(activity: Activity) : this(activity as Context)

    /** intent flags */
    var d: Int = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): IntentStarter {
        when (value) {
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is String -> extras.putString(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
        }
        return this
    }

    fun startActivity(cls: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(context, cls).putExtras(extras).addFlags(d)
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startFragment(cls: Class<out Fragment>, bundle: Bundle?) {
        extras.putString(ContainerActivity.FRAGMENT, cls.name)
        startActivity(ContainerActivity::class.java, bundle)
    }
}
