// Stand-in for the maker's binding adapters (not served by any registry): click listener and corner radius.
package adapter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

object ViewBindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Rounds the background's corners ([radius] in px), keeping a plain colour background's colour. */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        val background = view.background
        if (background is GradientDrawable) {
            background.mutate()
            background.cornerRadius = radius
        } else {
            view.background = GradientDrawable().apply {
                cornerRadius = radius
                if (background is ColorDrawable) setColor(background.color)
            }
        }
    }
}
