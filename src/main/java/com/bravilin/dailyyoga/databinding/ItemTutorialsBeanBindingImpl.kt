/*
 * Binds one tutorial row from its bean: setViewModel stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and fills the title, the
 * description and a picture looked up by name. Unlike the other bindings here, slot mapping
 * happens inside init, because the class has only the primary constructor.
 */
package com.bravilin.dailyyoga.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.data.bean.TutorialsBean

/**
 * Slots: 0 the root, 1 the picture, 2 the title, 3 the description, all by binding tags. Dirty
 * bits: 0x1 viewModel, 0x2 full rebind.
 */
class ItemTutorialsBeanBindingImpl(component: DataBindingComponent?, view: View) :
    ItemTutorialsBeanBinding(component, view, 0) {
    /**
     * Starts with all bits set; invalidateAll at the end of init narrows it to 0x2.
     */
    private var mDirtyFlags = -1L

    // views
    private val pictureView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView

    init {
        val bindings = ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
        (bindings[0] as View).tag = null
        pictureView = bindings[1] as ImageView
        pictureView.tag = null
        titleView = bindings[2] as TextView
        titleView.tag = null
        descriptionView = bindings[3] as TextView
        descriptionView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * viewModel is the row's bean. The list adapter also sets position, which
     * this layout does not show: it is taken and ignored. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as TutorialsBean?)
            }
            BR.position -> {
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Every call marks the row dirty, even with the same bean, so a repeated set still rewrites
     * all three views.
     */
    override fun setViewModel(viewModel: TutorialsBean?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var title: String? = null
        var description: String? = null
        var picture: Drawable? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // Both bits trigger the same full refresh, since all three views depend only on viewModel.
        if (dirtyFlags and 0x3L != 0L) {
            // A null bean leaves title, description and picture null, so all three views are
            // cleared below.
            if (viewModel != null) {
                title = viewModel.title
                description = viewModel.description
                // gifRs names a drawable of the app package; an unknown name shows no picture.
                val context = pictureView.context
                // The lookup by name runs on each pass with either bit set, not once per bean
                // name.
                val pictureId = context.resources.getIdentifier(
                    viewModel.gifRs, "drawable", context.packageName
                )
                if (pictureId != 0) {
                    picture = AppCompatResources.getDrawable(context, pictureId)
                }
            }
            // Always set, even to null, so a binding reused for a bean without a known picture
            // does not keep the one it showed before.
            ImageViewBindingAdapter.setImageDrawable(pictureView, picture)
            TextViewBindingAdapter.setText(titleView, title)
            TextViewBindingAdapter.setText(descriptionView, description)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
