// Stand-in for the maker's base library (not served by any registry): a FragmentTabHost set up from the
// activity that holds it.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.TabHost
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTabHost

@Suppress("DEPRECATION")
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : FragmentTabHost(context, attrs) {

    fun setup(context: Context, containerId: Int) =
        setup(context, (context as FragmentActivity).supportFragmentManager, containerId)

    fun addTab(spec: TabHost.TabSpec, cls: Class<*>) = addTab(spec, cls, null)
}
