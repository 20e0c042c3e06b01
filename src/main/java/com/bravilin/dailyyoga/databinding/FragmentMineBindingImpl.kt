/*
 * Binds the mine screen layout to a MineFragment page and a MineViewModel, and redraws only the
 * parts whose inputs changed. Setters and LiveData change callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears that mask, reads the
 * four observed LiveData values, derives the mode label, difficulty label and visibility flags,
 * and pushes them into the views. The page feeds eight reusable click listeners; each holds the
 * fragment and runs one action, such as switching difficulty, copying the contact e-mail or
 * opening a web page.
 */
package com.bravilin.dailyyoga.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.AhzyConfig
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.MyApplication
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.module.mine.MineFragment
import com.bravilin.dailyyoga.module.mine.MineViewModel
import adapter.ViewBindingAdapters
import config.AppConfig
import toast.DialogToast
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import textstyle.TextStyleAdapter
import visibility.VisibilityAdapter

/**
 * Bit meanings in mDirtyFlags: 1 needUpdate, 2 autoNext, 4 enabled (service row), 8 durationType,
 * 16 page, 32 viewModel, 64 full redraw; bits 128 to 4096 are only set inside executeBindings to
 * record which branch of a derived value was taken.
 */
class FragmentMineBindingImpl : FragmentMineBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 64, so the
     * first executeBindings redraws everything.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Views found by tag index in the mapped layout; index 11 is taken by the superclass as the
     * head view.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView10: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: LinearLayout
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout
    private val mboundView8: TextView
    private val mboundView9: View
    /**
     * One listener per action, created lazily on the first rebind that has a page and reused
     * afterwards; each rebind only swaps the fragment it points to.
     */
    private var mPageChangeDifAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickVipServiceAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageChangeAutoAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null

    /**
     * Maps the 12 views under root into an array, using sViewsWithIds for views that have ids, and
     * hands it to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * The 4 passed to super is the number of observed LiveData slots, matching the localFieldId
     * cases 0 to 3 in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        4,
        bindings[11] as TextView
    ) {
        // Each view's tag is cleared after being taken from the array, because those tags were
        // only needed to locate the views during mapping.
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as LinearLayout
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as LinearLayout
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as View
        this.mboundView9.tag = null
        setRootTag(root)
        // Must come after all views are assigned, since it schedules a full redraw that touches
        // them.
        invalidateAll()
    }

    /**
     * True while any dirty bit is set, including right after construction.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any smaller pending bits are replaced by the full redraw
            // bit, which every mask in executeBindings includes.
            this.mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Returns false for any variable id other than page or viewModel, so the caller knows this
     * layout does not use it.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else if (BR.viewModel != variableId) {
            return false
        } else {
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    /**
     * Sets bit 16, which only reattaches the click listeners; LiveData values are not reread for a
     * page change.
     */
    public override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Sets bit 32, which makes executeBindings re-register and reread all four LiveData fields of
     * the new model.
     */
    public override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
     * unknown slots are ignored by returning false.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelNeedUpdate(`object` as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelAutoNext(`object` as MutableLiveData<Boolean>, fieldId)
            }
            2 -> {
                return onChangeViewModelIsShowService(
                    `object` as MutableLiveData<Boolean>,
                    fieldId
                )
            }
            3 -> {
                return onChangeViewModelDurationType(`object` as MutableLiveData<Int>, fieldId)
            }
            else -> return false
        }
    }

    /**
     * Only a whole-value change (BR._all) marks bit 1 dirty; any other field id is ignored.
     */
    private fun onChangeViewModelNeedUpdate(
        update: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelAutoNext(autoNext: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeViewModelIsShowService(
        enabled: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    private fun onChangeViewModelDurationType(durationType: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    /**
     * Masks combine a source bit with 32 and 64, so each value is recomputed when its LiveData
     * fires, when the model is replaced or on a full redraw; for example, 97 is 1 plus 32 plus 64.
     */
    override fun executeBindings() {
        // The mask is taken and cleared under the lock, so a change arriving during the view
        // updates sets fresh bits for the next pass rather than being lost.
        var j: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        var changeDifListener: OnClickListenerImpl? = null
        var vipServiceListener: OnClickListenerImpl1? = null
        var policyListener: OnClickListenerImpl2? = null
        var contactListener: OnClickListenerImpl3? = null
        var changeAutoListener: OnClickListenerImpl4? = null
        var feedbackListener: OnClickListenerImpl5? = null
        var agreementListener: OnClickListenerImpl6? = null
        var updateListener: OnClickListenerImpl7? = null
        // Mask 80 is page or full redraw; with a null page the listeners stay null and the views
        // below get null click handlers.
        if ((j and 80) != 0L && page != null) {
            var difImpl = this.mPageChangeDifAndroidViewViewOnClickListener
            if (difImpl == null) {
                difImpl = OnClickListenerImpl()
                this.mPageChangeDifAndroidViewViewOnClickListener = difImpl
            }
            changeDifListener = difImpl.setValue(page)
            var vipServiceImpl = this.mPageOnClickVipServiceAndroidViewViewOnClickListener
            if (vipServiceImpl == null) {
                vipServiceImpl = OnClickListenerImpl1()
                this.mPageOnClickVipServiceAndroidViewViewOnClickListener = vipServiceImpl
            }
            vipServiceListener = vipServiceImpl.setValue(page)
            var policyImpl = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (policyImpl == null) {
                policyImpl = OnClickListenerImpl2()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = policyImpl
            }
            policyListener = policyImpl.setValue(page)
            var contactImpl = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (contactImpl == null) {
                contactImpl = OnClickListenerImpl3()
                this.mPageOnClickContactAndroidViewViewOnClickListener = contactImpl
            }
            contactListener = contactImpl.setValue(page)
            var autoImpl = this.mPageChangeAutoAndroidViewViewOnClickListener
            if (autoImpl == null) {
                autoImpl = OnClickListenerImpl4()
                this.mPageChangeAutoAndroidViewViewOnClickListener = autoImpl
            }
            changeAutoListener = autoImpl.setValue(page)
            var feedbackImpl = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackImpl == null) {
                feedbackImpl = OnClickListenerImpl5()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackImpl
            }
            feedbackListener = feedbackImpl.setValue(page)
            var agreementImpl = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (agreementImpl == null) {
                agreementImpl = OnClickListenerImpl6()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = agreementImpl
            }
            agreementListener = agreementImpl.setValue(page)
            var updateImpl = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateImpl == null) {
                updateImpl = OnClickListenerImpl7()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = updateImpl
            }
            updateListener = updateImpl.setValue(page)
        }
        var dif = 0
        var isEasy = false
        var auto: String? = null
        var isShowService = false
        var isNeedUpdate = false
        // 111 is the union of the four LiveData masks, so this block is skipped when only the page
        // changed.
        if ((j and 111) != 0L) {
            if ((j and 97) != 0L) {
                val needUpdate = viewModel?.needUpdateLiveData
                // Registering under slot 0 keeps the binding observing whichever LiveData the
                // current model holds; a null model leaves needUpdate null and safeUnbox yields
                // false.
                updateLiveDataRegistration(0, needUpdate)
                isNeedUpdate = ViewDataBinding.safeUnbox(needUpdate?.value)
            }
            if ((j and 98) != 0L) {
                val flag = viewModel?.autoNextLiveData
                updateLiveDataRegistration(1, flag)
                val safeUnbox = ViewDataBinding.safeUnbox(flag?.value)
                // A true value sets bit 256 and selects the first label; false or null sets 128
                // and selects the second.
                j = j or (if (safeUnbox) 256L else 128L)
                auto = if (safeUnbox) "自动" else "手动"
            }
            if ((j and 100) != 0L) {
                val enabled = viewModel?.enabledLiveData
                updateLiveDataRegistration(2, enabled)
                isShowService = ViewDataBinding.safeUnbox(enabled?.value)
            }
            if ((j and 104) != 0L) {
                val count = viewModel?.durationTypeLiveData
                updateLiveDataRegistration(3, count)
                // A null model or value unboxes to 0 and so is shown as easy.
                dif = ViewDataBinding.safeUnbox(count?.value)
                isEasy = dif == 0
                // Only a non-easy value sets 2048, which makes the block below choose between
                // medium and hard.
                j = j or (if (isEasy) 4096L else 2048L)
            }
        }
        // difficulty: 0 easy, 1 medium, anything else hard
        var dif0: String? = null
        // Example: dif is 2, so isEasy is false, bit 2048 is set, dif == 1 fails, bit 512 is set
        // and the hard label is chosen.
        if ((j and 2048) != 0L) {
            val isMedium = dif == 1
            j = j or (if (isMedium) 1024L else 512L)
            dif0 = if (isMedium) "中等" else "困难"
        }
        // 2048 can only be set inside the durationType branch, so whenever the label was computed
        // this mask is also non-zero.
        val difDirty = j and 104
        if (difDirty != 0L) {
            if (isEasy) {
                dif0 = "简单"
            }
        } else {
            // When durationType did not change, the label is not written to the view at all, so
            // this null never reaches it.
            dif0 = null
        }
        // Text styling runs only on a full redraw, as none of the observed values affect it.
        if ((j and 64) != 0L) {
            TextStyleAdapter.applyStyle(this.mboundView1)
            TextStyleAdapter.applyStyle(this.mboundView2)
        }
        if ((j and 98) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, auto)
        }
        // Binds each row to its action; mboundView1 toggles the mode and mboundView2 cycles the
        // difficulty, the same views that show their labels.
        if ((j and 80) != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView1, changeAutoListener)
            ViewBindingAdapters.setOnClick(this.mboundView10, vipServiceListener)
            ViewBindingAdapters.setOnClick(this.mboundView2, changeDifListener)
            ViewBindingAdapters.setOnClick(this.mboundView3, contactListener)
            ViewBindingAdapters.setOnClick(this.mboundView4, feedbackListener)
            ViewBindingAdapters.setOnClick(this.mboundView5, agreementListener)
            ViewBindingAdapters.setOnClick(this.mboundView6, policyListener)
            ViewBindingAdapters.setOnClick(this.mboundView7, updateListener)
        }
        // The service row and the view next to it share one flag, so both show or hide together.
        if ((j and 100) != 0L) {
            VisibilityAdapter.setVisible(this.mboundView10, isShowService)
            VisibilityAdapter.setVisible(this.mboundView9, isShowService)
        }
        if (difDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, dif0)
        }
        // Shows the update indicator only when needUpdate is true; null or false hides it.
        if ((j and 97) != 0L) {
            VisibilityAdapter.setVisible(this.mboundView8, isNeedUpdate)
        }
    }

    /**
     * Update row action: with an update flagged it runs checkUpdate through the fragment's launch,
     * otherwise it shows a toast saying the version is already current.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // Throws if onClick runs with no fragment, but setValue never hands out a listener
            // whose fragment is null.
            val value = this.value!!
            if (value.viewModel.needUpdateLiveData.value == true) {
                value.launch {
                    value.checkUpdate()
                }
            } else {
                DialogToast.show(value, "当前已是最新版本")
            }
        }

        /**
         * Returns this only for a non-null fragment, so a cleared page also clears the view's
         * click handler.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the user agreement web page with the URL from AppConfig and a fixed title, passing 120
     * to the launcher.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, AppConfig.userUrl, "用户协议", 120)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens FeedbackFragment through IntentStarter with no extra arguments.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            IntentStarter(value).startFragment(FeedbackFragment::class.java, null)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Toggles the app-wide autoNext flag and then copies it into the view model, which triggers
     * bit 2 and relabels the mode view.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val autoLiveData = MyApplication.autoNext
            // Throws if MyApplication.autoNext holds null, since its value is force-unwrapped
            // before being negated.
            autoLiveData.value = !autoLiveData.value!!
            value.viewModel.autoNextLiveData.value = autoLiveData.value!!
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Contact row action: checks the configured e-mail, then either opens the HTTP log on the test
     * channel or copies the address to the clipboard.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // A null e-mail becomes an empty string, which skips the pattern check and leaves
            // valid false.
            val email = StoreType.ERMA.email ?: ""
            var valid = false
            if (email.isNotEmpty()) {
                try {
                    valid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                        .matcher(email).matches()
                } catch (e: Exception) {
                }
            }
            // An empty address, an address that fails the pattern, or an exception during matching
            // all end here and throw, so neither branch below runs.
            if (!valid) {
                throw IllegalArgumentException("邮箱地址配置有误")
            }
            (value.requireActivity().application as IAhzyParamsProvider).isDebug()
            // the test channel opens the HTTP log instead of copying the e-mail address
            if (AhzyConfig.getChannel(value.requireActivity().application) == "test") {
                IntentStarter(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                val clipboard = value.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is plain text labelled "code"; a toast then confirms that the address
                // was copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
                DialogToast.show(value, "已复制邮箱地址")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the privacy policy web page with the URL from AppConfig and a fixed title, passing 120
     * to the launcher.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.Launcher.start(value, AppConfig.privacyUrl, "隐私政策", 120)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the fragment's VIP service screen with its vipService value.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // A null vipService still opens the service, with an empty string.
            value.vipService?.let { value.openVipService(it) } ?: value.openVipService("")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Difficulty row action: advances durationType in the view model and mirrors the new value
     * app-wide.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Throws if the view model's durationType holds null, so the LiveData needs an initial
            // value before the row is tapped.
            val dif = value.viewModel.durationTypeLiveData.value!!.toInt()
            // cycles easy -> medium -> hard -> easy
            value.viewModel.durationTypeLiveData.value = when (dif) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            // Writing durationTypeLiveData also triggers dirty bit 8 through the observer, so the
            // difficulty label updates. The app-wide durationType is kept equal to it.
            MyApplication.durationType.value = value.viewModel.durationTypeLiveData.value
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * The layout has no included layouts, so there is nothing to map for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // iv_head is the only view with an id that needs mapping; slot 11 is what the
            // constructor passes to the superclass as a TextView.
            sViewsWithIds.put(R.id.iv_head, 11)
        }
    }
}
