/*
 * Binds the VIP purchase screen to a VipViewModel and a VipFragment page with the same dirty-bit
 * scheme: 0x1 is the oPayChannel LiveData, 0x2 the page, 0x4 the view model and 0x8 a full rebind,
 * while 0x10–0x80 are set only on the local copy in executeBindings. The selected PayChannel
 * decides which payment row shows the chosen icon. Three ClickCallbacks, ids 1–3, on the info view
 * and both payment rows land in _internalCallbackOnClick, which opens a dialog or asks the view
 * model to select a channel. The pay button instead gets a cached listener that starts a renewal
 * or a plain payment through the page.
 */
package com.bravilin.dailyyoga.databinding

import adapter.ViewBindingAdapters
import callback.ClickCallback
import com.rainy.dialog.DialogFactory

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.module.mine.vip.VipOpenDialogConfigurator
import com.bravilin.dailyyoga.module.mine.vip.VipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

/**
 * Private so the mapped bindings array is passed both to the superclass, which takes slots 7–9,
 * and to init, which takes slots 0–6.
 */
class FragmentVipBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : FragmentVipBinding(
    component, view, 1,
    bindings[7] as RecyclerView,
    bindings[8] as TextView,
    bindings[9] as TextView
), ClickCallback.ClickListener {
    /**
     * Pending change bits, always read and written inside synchronized(this).
     */
    private var mDirtyFlags: Long

    // views
    private val rootLayout: FrameLayout
    private val infoView: ImageView
    private val alipayLayout: QMUIRoundFrameLayout
    private val alipayIcon: ImageView
    private val wechatLayout: QMUIRoundFrameLayout
    private val wechatIcon: ImageView
    private val payButton: TextView

    // listeners
    private val callback2: View.OnClickListener
    private val callback3: View.OnClickListener
    private val callback4: View.OnClickListener
    private var pagePayClickListener: OnClickListenerImpl? = null

    /**
     * Maps 10 views: slots 7–9 come from the ids in sViewsWithIds, and the rest come from binding
     * tags.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(
            component, view, 10,
            sIncludes, sViewsWithIds
        )
    )

    init {
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null

        infoView = bindings[1] as ImageView
        infoView.tag = null

        alipayLayout = bindings[2] as QMUIRoundFrameLayout
        alipayLayout.tag = null

        alipayIcon = bindings[3] as ImageView
        alipayIcon.tag = null

        wechatLayout = bindings[4] as QMUIRoundFrameLayout
        wechatLayout.tag = null

        wechatIcon = bindings[5] as ImageView
        wechatIcon.tag = null

        payButton = bindings[6] as TextView
        payButton.tag = null

        setRootTag(view)
        // listeners
        callback2 = ClickCallback(this, 1)
        callback3 = ClickCallback(this, 2)
        callback4 = ClickCallback(this, 3)

        // The -1 is replaced right away by invalidateAll, which leaves only the full-rebind bit.
        mDirtyFlags = -0x1
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x8, so this single bit redraws all
            // views.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Unknown variable ids return false and change nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as VipFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as VipViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * A page change touches only the pay button listener (mask 0xA), while a view model change
     * re-registers slot 0 and redraws both icons (mask 0xD).
     */
    override fun setPage(page: VipFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Slot 0 is the only registration, made for oPayChannel in executeBindings; other ids request
     * no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOPayChannel(
                    `object` as MutableLiveData<PayChannel?>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelOPayChannel(
        payChannel: MutableLiveData<PayChannel?>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change marks 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var mDirtyFlags = 0L
        var isSelectWechat = false
        var alipayIconAndroidDrawableIcPayChoose: Drawable? = null
        var isSelectAlipay = false
        var viewModelOPayChannel: PayChannel? = null
        var wechatIconAndroidDrawableIcPayChooseIntBool: Drawable? =
            null
        val pageOnHandleClick: OnClickListenerImpl?
        synchronized(this) {
            // The local shadows the field, so this.mDirtyFlags is the shared value being copied
            // and cleared under the lock.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // 0xA is page or full rebind; a null page leaves pageOnHandleClick null, so the pay button
        // gets a null listener.
        if (mDirtyFlags and 0xAL != 0L) {
            if (page != null) {
                // read page::onClickPay
                if (pagePayClickListener == null) {
                    pagePayClickListener = OnClickListenerImpl()
                }
                // setValue returns the cached listener itself once a non-null page is stored.
                pageOnHandleClick = pagePayClickListener!!.setValue(page)
            } else {
                pageOnHandleClick = null
            }
        } else {
            pageOnHandleClick = null
        }
        // 0xD is payChannel, view model or full rebind. A null view model or null channel makes
        // both comparisons false, so both rows show the unchosen icon.
        if (mDirtyFlags and 0xDL != 0L) {
            // read viewModel.oPayChannel
            val viewModelOPayChannelLiveData = viewModel?.oPayChannel
            updateLiveDataRegistration(0, viewModelOPayChannelLiveData)
            viewModelOPayChannel = viewModelOPayChannelLiveData?.value
            // read viewModel.oPayChannel == PayChannel.ALIPAY
            isSelectAlipay = viewModelOPayChannel === PayChannel.ALIPAY
            // read viewModel.oPayChannel == PayChannel.WEPAY
            isSelectWechat = (viewModelOPayChannel === PayChannel.WEPAY)
            if (mDirtyFlags and 0xDL != 0L) {
                if (isSelectAlipay) {
                    mDirtyFlags = mDirtyFlags or 0x80
                } else {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
            }
            if (mDirtyFlags and 0xDL != 0L) {
                if (isSelectWechat) {
                    mDirtyFlags = mDirtyFlags or 0x20
                } else {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
            }
            // The chosen channel shows ic_pay_choose and the other ic_pay_unchoose. Both rows share
            // these two drawables.
            if (isSelectAlipay) {
                // For example, ALIPAY selected gives ic_pay_choose here and ic_pay_unchoose for
                // WeChat; each drawable is loaded from its own icon view's context.
                alipayIconAndroidDrawableIcPayChoose =
                    AppCompatResources.getDrawable(
                        alipayIcon.context,
                        R.drawable.ic_pay_choose
                    )
            } else {
                alipayIconAndroidDrawableIcPayChoose =
                    AppCompatResources.getDrawable(
                        alipayIcon.context,
                        R.drawable.ic_pay_unchoose
                    )
            }
            if (isSelectWechat) {
                wechatIconAndroidDrawableIcPayChooseIntBool =
                    AppCompatResources.getDrawable(
                        wechatIcon.context,
                        R.drawable.ic_pay_choose
                    )
            } else {
                wechatIconAndroidDrawableIcPayChooseIntBool =
                    AppCompatResources.getDrawable(
                        wechatIcon.context,
                        R.drawable.ic_pay_unchoose
                    )
            }
        }
        // Listeners for the info view and both payment rows never change, so they are set only on
        // a full rebind.
        if (mDirtyFlags and 0x8L != 0L) {
            ViewBindingAdapters.setOnClick(this.infoView, this.callback2)
            ViewBindingAdapters.setOnClick(this.alipayLayout, this.callback3)
            ViewBindingAdapters.setOnClick(this.wechatLayout, this.callback4)
        }
        // Both icons are set together because picking one channel has to redraw the other row too.
        if (mDirtyFlags and 0xDL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                this.alipayIcon,
                alipayIconAndroidDrawableIcPayChoose
            )
            ImageViewBindingAdapter.setImageDrawable(
                this.wechatIcon,
                wechatIconAndroidDrawableIcPayChooseIntBool
            )
        }
        if (mDirtyFlags and 0xAL != 0L) {
            ViewBindingAdapters.setOnClick(this.payButton, pageOnHandleClick)
        }
    }

    /**
     * sourceId is the id given to each ClickCallback in init: 1 for the info view, 2 for the
     * Alipay row and 3 for the WeChat row.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val objPage: VipFragment?
        val viewModelRepeat = mViewModel
        when (sourceId) {
            1 -> {
                objPage = mPage
                if (objPage != null) {
                    // Requires goodInfoLiveData to already hold a value; the dialog is built from
                    // that goodInfo and shown on the page.
                    val goodInfo = objPage.viewModel.goodInfoLiveData.value!!.goodInfo
                    DialogFactory.create(
                        VipOpenDialogConfigurator(
                            goodInfo,
                            objPage
                        )
                    ).show(objPage)
                }
            }
            2 -> {
                // Channel clicks made before a view model is set are dropped.
                if (viewModelRepeat != null) {
                    viewModelRepeat.selectPayChannel(PayChannel.ALIPAY)
                }
            }
            3 -> {
                if (viewModelRepeat != null) {
                    viewModelRepeat.selectPayChannel(PayChannel.WEPAY)
                }
            }
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Page used by the shared pay listener, replaced by setValue on each rebind that touches
         * the page.
         */
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Renewal is chosen only when isAlipayRenewal is exactly true, so a missing goodInfo
            // takes the plain pay path; within renewal, scene "0" uses the default-scene call and
            // any other value, including null, uses the other-scene call.
            if (value!!.viewModel.goodInfoLiveData.value?.goodInfo
                    ?.isAlipayRenewal == true) {
                when (value!!.viewModel.goodInfoLiveData.value?.goodInfo?.renewalScene) {
                    "0" -> {
                        AhzyVipFragment.payRenewalDefaultScene(value!!)
                    }
                    else -> {
                        AhzyVipFragment.payRenewalOtherScene(value!!)
                    }
                }
            } else {
                value!!.pay(null, null)
            }
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the three views the superclass exposes to slots 7–9, matching the casts passed to
         * FragmentVipBinding.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.pay_choose_alipay, 7)
            sViewsWithIds.put(R.id.tv_operation_agreement, 8)
            sViewsWithIds.put(R.id.pay_payNow, 9)
        }
    }
}
