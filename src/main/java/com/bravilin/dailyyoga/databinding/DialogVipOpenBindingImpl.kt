/*
 * Fills the VIP dialog's name and price texts from a GoodInfo and exposes its other six views
 * untouched. setGoodInfo stores the value, ORs 0x1 into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock, and writes both texts when
 * goodInfo or a full rebind is pending. No LiveData or observable is registered, so the texts
 * change only after a new setGoodInfo or invalidateAll call.
 */
package com.bravilin.dailyyoga.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.bravilin.dailyyoga.BR
import com.welsalia.common.data.bean.GoodInfo
import com.bravilin.dailyyoga.R

/**
 * Slots 0–2 are tagged (root, name, price), slots 3–8 come from the ids in sViewsWithIds. Dirty
 * bits: 0x1 goodInfo, 0x2 full rebind. Nothing is observed, so the local field count is 0.
 */
class DialogVipOpenBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : DialogVipOpenBinding(
    component, view, 0,
    bindings[3] as ImageView,
    bindings[4] as RadioGroup,
    bindings[5] as RadioButton,
    bindings[6] as RadioButton,
    bindings[7] as TextView,
    bindings[8] as TextView
) {
    /**
     * Read and written only under this binding's lock.
     */
    private var mDirtyFlags: Long

    // views
    private val rootLayout: LinearLayout
    private val nameView: TextView
    private val priceView: TextView

    /**
     * mapBindings walks the inflated tree into 9 slots, found by tag or by the ids in
     * sViewsWithIds; the one array feeds both the superclass's six views and the three private
     * ones.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(
            component, view, 9,
            sIncludes, sViewsWithIds
        )
    )

    /**
     * Clears the tags used for mapping, ties the root view to this binding, then schedules the
     * first full rebind.
     */
    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null

        nameView = bindings[1] as TextView
        nameView.tag = null

        priceView = bindings[2] as TextView
        priceView.tag = null

        setRootTag(view)
        // Replaced at once by invalidateAll, which sets 0x2.
        mDirtyFlags = -0x1
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
            // executeBindings still covers it.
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
     * Only BR.goodInfo (6) is known here; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.goodInfo) {
            setGoodInfo(variable as GoodInfo?)
            return true
        }
        return false
    }

    override fun setGoodInfo(goodInfo: GoodInfo?) {
        // A null value is accepted and, once bound, clears both texts.
        mGoodInfo = goodInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.goodInfo)
        super.requestRebind()
    }

    /**
     * With no observed fields there is nothing to mark dirty, so no rebind is asked for.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and zeroing the flags under the lock means a setGoodInfo made while binding sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val goodInfo = mGoodInfo
        var goodInfoName: String? = null
        var priceText: String? = null
        // Both strings are built only when goodInfo or a full rebind is pending and goodInfo is
        // non-null; otherwise they stay null.
        if (dirtyFlags and 0x3L != 0L && goodInfo != null) {
            // read goodInfo.name
            goodInfoName = goodInfo.name
            // read "¥" + goodInfo.realPrice
            priceText = "\u00a5" + goodInfo.realPrice
        }
        // The same mask without the null check, so a null goodInfo writes null into both views and
        // clears them.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(this.nameView, goodInfoName)
            TextViewBindingAdapter.setText(this.priceView, priceText)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the class loads. Slots 3–8 must line up with the casts in the primary
         * constructor call, so changing one needs the other changed too.
         */
        init {
            sViewsWithIds.put(R.id.iv_close, 3)
            sViewsWithIds.put(R.id.radio_group_pay, 4)
            sViewsWithIds.put(R.id.rbAlipay, 5)
            sViewsWithIds.put(R.id.rbWechat, 6)
            sViewsWithIds.put(R.id.tv_agree, 7)
            sViewsWithIds.put(R.id.tv_pay, 8)
        }
    }
}
