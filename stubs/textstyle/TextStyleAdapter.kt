// Stand-in for the maker's binding adapters (not served by any registry): the text style of bound labels (bold).
package textstyle

import android.graphics.Typeface
import android.widget.TextView

object TextStyleAdapter {
    @JvmStatic
    fun applyStyle(view: TextView) {
        view.setTypeface(view.typeface, Typeface.BOLD)
    }
}
