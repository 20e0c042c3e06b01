/*
 * Supplies the home screen's bottom tabs with three icon pairs, three title resources and one
 * selected color, which BaseTabAdapter uses. The arrays match by index. Both nullable constructor
 * arguments are forced non-null, so passing null throws when the adapter is built.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bravilin.dailyyoga.R
import tab.BaseTabAdapter

class HomeTabPagerAdapter(tabhost: StableFragmentTabHost?, fm: FragmentManager?, context: Context): BaseTabAdapter(tabhost!!, fm!!, context) {
    override val selectedIcons = arrayOf(R.drawable.ahzy_ic_tab_home_selected,
        R.drawable.ahzy_ic_tab_my_selected,
        R.drawable.ahzy_ic_tab_more_selected)
    override val unselectedIcons = arrayOf(R.drawable.ahzy_ic_tab_home,
        R.drawable.ahzy_ic_tab_my,
        R.drawable.ahzy_ic_tab_more)
    // Tab title string resource ids
    val titleResIds = arrayOf(R.string.tab_home,
        R.string.tab_tutorials,
        R.string.tab_mine)
    override val selectedColor: Int = Color.parseColor("#FFDCFB8A")
}
