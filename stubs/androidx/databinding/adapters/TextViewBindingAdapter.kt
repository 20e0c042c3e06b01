// Stand-in replacement for the androidx.databinding runtime, which no registry serves: the TextView binding adapters.
package androidx.databinding.adapters

import android.util.TypedValue
import android.widget.TextView

object TextViewBindingAdapter {
    /** Sets [text], skipping it when the view already shows the same characters. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val old: CharSequence = view.text ?: ""
        if (text === old || (text == null && old.isEmpty())) return
        if (text != null && text.toString() == old.toString() && (text !is android.text.Spanned || text == old)) return
        view.text = text
    }

    /** [size] is in pixels. */
    @JvmStatic
    fun setTextSize(view: TextView, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
