// Stand-in for the maker's base library (not served by any registry): builds the bottom tabs of a
// StableFragmentTabHost (icon over title) and shows which one is chosen.
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

open class BaseTabAdapter(val mTabHost: StableFragmentTabHost, val fm: FragmentManager, val context: Context) {
    open val selectedIcons: Array<Int>? = null
    open val unselectedIcons: Array<Int>? = null
    open val selectedColor: Int = Color.BLACK
    open val unselectedColor: Int = Color.GRAY
    val containerId: Int = context.resources.getIdentifier("real_tabcontent", "id", context.packageName)
    var currentIndex = 0
    private var listener: TabHost.OnTabChangeListener? = null

    val tabChangedListener = TabHost.OnTabChangeListener { tabId ->
        setTabSelected(currentIndex, false)
        currentIndex = mTabHost.currentTab
        setTabSelected(currentIndex, true)
        listener?.onTabChanged(tabId)
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener) {
        this.listener = listener
    }

    fun createTabView(title: Int?, icon: Int?): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(0, 6, 0, 6)
        if (icon != null) addView(ImageView(context).apply { setImageResource(icon) }, LinearLayout.LayoutParams(48, 48))
        if (title != null) addView(TextView(context).apply { setText(title); setTextColor(unselectedColor); gravity = Gravity.CENTER })
    }

    /** styles the tab; choosing one also styles the others as not chosen */
    fun setTabSelected(index: Int, selected: Boolean) = forTabs(index, selected) { i, on ->
        styleIcon(i, on)
        findTab(i, TextView::class.java)?.setTextColor(if (on) selectedColor else unselectedColor)
    }

    fun setTabIconSelected(index: Int, selected: Boolean) = forTabs(index, selected, ::styleIcon)

    private fun styleIcon(index: Int, on: Boolean) {
        val icons = (if (on) selectedIcons else unselectedIcons) ?: selectedIcons
        if (icons != null) findTab(index, ImageView::class.java)?.setImageResource(icons[index])
    }

    private fun forTabs(index: Int, selected: Boolean, style: (Int, Boolean) -> Unit) {
        for (i in 0 until mTabHost.tabWidget.tabCount) if (i == index || selected) style(i, i == index && selected)
    }

    private fun <V : View> findTab(index: Int, type: Class<V>): V? {
        val tab = mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout ?: return null
        return (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance(type).firstOrNull()
    }
}
