// Stand-in replacement for the androidx.databinding runtime, which no registry serves: the ImageView binding adapter.
package androidx.databinding.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView

object ImageViewBindingAdapter {
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
