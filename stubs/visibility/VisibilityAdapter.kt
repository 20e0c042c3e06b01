// Stand-in for the maker's binding adapters (not served by any registry): visibility from a boolean.
package visibility

import android.view.View

object VisibilityAdapter {
    /** VISIBLE when [visible] is true, GONE otherwise (null included). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
