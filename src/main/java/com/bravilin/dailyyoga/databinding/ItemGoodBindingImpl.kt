/*
 * Binds one priced item: setGoodInfo and setChecked store a value, OR a dirty bit into the flags
 * and request a rebind, and executeBindings later takes and clears those bits under the lock to
 * decide which views to rewrite. Name and price depend on goodInfo and the background on checked,
 * so changing one leaves the other's views alone.
 */
package com.bravilin.dailyyoga.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.bravilin.dailyyoga.BR
import com.welsalia.common.data.bean.GoodInfo
import com.bravilin.dailyyoga.R

/**
 * One price of the VIP list. Slots 0–2 are tagged (root, name, price). Dirty bits: 0x1 goodInfo,
 * 0x2 checked, 0x4 full rebind. The chosen item gets the green background.
 */
class ItemGoodBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : ItemGoodBinding(component, view, 0) {
    /**
     * Read and cleared under the binding's lock; zero means nothing is pending.
     */
    private var mDirtyFlags: Long

    // views
    private val rootLayout: LinearLayout
    private val nameView: TextView
    private val priceView: TextView

    /**
     * Maps three tagged slots with no includes or id map; the array is only read in init.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds)
    )

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null

        nameView = bindings[1] as TextView
        nameView.tag = null

        priceView = bindings[2] as TextView
        priceView.tag = null

        setRootTag(view)
        // invalidateAll right after replaces this with 0x4, so a new binding starts with only the
        // full-rebind bit pending.
        mDirtyFlags = -0x1
        invalidateAll()
    }

    /**
     * Assigns rather than ORs: 0x4 alone already satisfies both masks tested in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Unknown ids return false and store nothing; known ids store the value even when it is null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.goodInfo -> {
                setGoodInfo(variable as GoodInfo?)
            }
            BR.checked -> {
                setChecked(variable as Boolean?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setGoodInfo(goodInfo: GoodInfo?) {
        mGoodInfo = goodInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.goodInfo)
        super.requestRebind()
    }

    override fun setChecked(checked: Boolean?) {
        mChecked = checked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.checked)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshot then clear under the lock, so a setter called while views are being written marks a
     * fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val goodInfo = mGoodInfo
        var goodInfoName: String? = null
        var priceText: String? = null
        var background: Drawable? = null
        // 0x5 means goodInfo or full rebind. For example, after setChecked alone the flags are
        // 0x2, and 0x2 and 0x5 is 0, so the name and price are left as they are.
        if (dirtyFlags and 0x5L != 0L && goodInfo != null) {
            // read goodInfo.name
            goodInfoName = goodInfo.name
            // read "¥" + goodInfo.realPrice
            priceText = "\u00a5" + goodInfo.realPrice
        }
        if (dirtyFlags and 0x6L != 0L) {
            // read checked ? @drawable/b2_bg_good_checked : @drawable/b2_bg_good_normal; a null
            // checked counts as not chosen.
            background = AppCompatResources.getDrawable(
                rootLayout.context,
                if (ViewDataBinding.safeUnbox(mChecked)) R.drawable.b2_bg_good_checked else R.drawable.b2_bg_good_normal
            )
        }
        // Runs even when goodInfo is null, writing null to both texts, which clears the previous
        // item's name and price.
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(this.nameView, goodInfoName)
            TextViewBindingAdapter.setText(this.priceView, priceText)
        }
        if (dirtyFlags and 0x6L != 0L) {
            this.rootLayout.background = background
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
