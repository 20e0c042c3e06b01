/*
 * Binds the health center layout to a HealthCenterFragment page and a HealthCenterViewModel.
 * Setting either variable, or a change in one of five observed LiveData fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a
 * lock, re-registers the LiveData it reads, and writes only the texts, text sizes, visibilities
 * and click listeners whose bits are set. Four reusable click listener classes hold the page and
 * send taps to back navigation, the sex toggle or edit dialogs, the switch between the BMI and
 * calorie panels, and the chosen calculation, whose result returns through the view model's
 * LiveData.
 */
package com.bravilin.dailyyoga.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import adapter.ViewBindingAdapters

import com.welsalia.base.util.IntentStarter
import com.welsalia.common.VipHelper
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.module.health.EditInfoDialogConfigurator
import com.bravilin.dailyyoga.module.health.EmptyUnitAction
import com.bravilin.dailyyoga.module.health.HealthCenterFragment
import com.bravilin.dailyyoga.module.health.HealthCenterViewModel
import com.bravilin.dailyyoga.module.health.SexProperty
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.bravilin.dailyyoga.util.AdHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogFactory

import toast.DialogToast

import visibility.VisibilityAdapter

/**
 * The bindings array comes from mapBindings with 35 slots. Indexes 0 to 23 are views with binding
 * expressions, and 24 to 34 are the id-only views listed in sViewsWithIds. The 5 passed to the
 * base class is the number of LiveData local field ids handled in onFieldChange.
 */
class FragmentHealthCenterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHealthCenterBinding(
    bindingComponent, view, 5,
    bindings[27] as EditText?, bindings[34] as EditText?, bindings[29] as EditText?, bindings[33] as EditText?,
    bindings[28] as EditText?, bindings[13] as LinearLayout?, bindings[16] as LinearLayout?, bindings[4] as LinearLayout?,
    bindings[6] as LinearLayout?, bindings[2] as LinearLayout?, bindings[8] as LinearLayout?, bindings[10] as QMUIRoundLinearLayout?,
    bindings[30] as RadioGroup?, bindings[24] as RadioGroup?, bindings[31] as RadioButton?, bindings[25] as RadioButton?,
    bindings[32] as RadioButton?, bindings[26] as RadioButton?, bindings[21] as TextView?
) {

    /**
     * Bound views kept privately. The number in each name is its index in bindings, and each is
     * filled in init.
     */
    private val boundView0: FrameLayout
    private val boundView1: ImageView
    private val boundView11: TextView
    private val boundView12: TextView
    private val boundView14: TextView
    private val boundView15: QMUIRoundFrameLayout
    private val boundView17: TextView
    private val boundView18: QMUIRoundFrameLayout
    private val boundView19: QMUIRoundLinearLayout
    private val boundView20: QMUIRoundLinearLayout
    private val boundView22: TextView
    private val boundView23: QMUIRoundButton
    private val boundView3: TextView
    private val boundView5: TextView
    private val boundView7: TextView
    private val boundView9: TextView
    /**
     * Each listener is created on the first bind that has a page and then reused, with setValue
     * swapping in the current page.
     */
    private var calculateClickListener: OnClickListenerImpl1? = null
    private var changeCalculateClickListener: OnClickListenerImpl2? = null
    private var editInfoClickListener: OnClickListenerImpl? = null
    private var backClickListener: OnClickListenerImpl3? = null
    /**
     * Dirty bits: 1 weightDifference, 2 isShowBmi, 4 bmiStr, 8 personalInfo, 16 calStr, 32 page, 64
     * viewModel, 128 all. Each observed field's bit must match its index in onFieldChange.
     */
    private var mDirtyFlags = -1L

    /**
     * Maps the inflated view tree into the 35-slot array before delegating to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds)
    )

    init {
        // Each bound view's tag is cleared once mapping has read it, and setRootTag then links the
        // root view to this binding.
        this.llBmi.tag = null
        this.llHeat.tag = null
        this.llHeight.tag = null
        this.llInitWeight.tag = null
        this.llSex.tag = null
        this.llTarget.tag = null
        this.llWeight.tag = null
        this.boundView0 = bindings[0] as FrameLayout
        this.boundView0.tag = null
        this.boundView1 = bindings[1] as ImageView
        this.boundView1.tag = null
        this.boundView11 = bindings[11] as TextView
        this.boundView11.tag = null
        this.boundView12 = bindings[12] as TextView
        this.boundView12.tag = null
        this.boundView14 = bindings[14] as TextView
        this.boundView14.tag = null
        this.boundView15 = bindings[15] as QMUIRoundFrameLayout
        this.boundView15.tag = null
        this.boundView17 = bindings[17] as TextView
        this.boundView17.tag = null
        this.boundView18 = bindings[18] as QMUIRoundFrameLayout
        this.boundView18.tag = null
        this.boundView19 = bindings[19] as QMUIRoundLinearLayout
        this.boundView19.tag = null
        this.boundView20 = bindings[20] as QMUIRoundLinearLayout
        this.boundView20.tag = null
        this.boundView22 = bindings[22] as TextView
        this.boundView22.tag = null
        this.boundView23 = bindings[23] as QMUIRoundButton
        this.boundView23.tag = null
        this.boundView3 = bindings[3] as TextView
        this.boundView3.tag = null
        this.boundView5 = bindings[5] as TextView
        this.boundView5.tag = null
        this.boundView7 = bindings[7] as TextView
        this.boundView7.tag = null
        this.boundView9 = bindings[9] as TextView
        this.boundView9.tag = null
        this.tvEat.tag = null
        setRootTag(view)
        // Marks everything dirty so the first executeBindings writes every value.
        invalidateAll()
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Bit 128 alone stands for all. Every mask tested in executeBindings includes it, so the
        // next pass refreshes every view.
        synchronized(this) { this.mDirtyFlags = 128L }
        requestRebind()
    }

    /**
     * Only a whole-value change (BR._all) marks the field dirty, and that is how LiveData
     * observers report. Any other field id returns false and leaves the flags unchanged.
     */
    private fun onChangeViewModelWeightDifference(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    private fun onChangeViewModelIsShowBmi(liveData: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 2L }
        return true
    }

    private fun onChangeViewModelBmiStr(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 4L }
        return true
    }

    private fun onChangeViewModelPersonalInfo(liveData: MutableLiveData<PersonalInfo>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 8L }
        return true
    }

    private fun onChangeViewModelCalStr(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 16L }
        return true
    }

    /**
     * Routes a change from the observer registered under localFieldId to its handler. Ids 0 to 4
     * are the ones passed to updateLiveDataRegistration in executeBindings, so renumbering one
     * side without the other would set the wrong dirty bit.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelWeightDifference(`object` as MutableLiveData<String>, fieldId)
            1 -> onChangeViewModelIsShowBmi(`object` as MutableLiveData<Boolean>, fieldId)
            2 -> onChangeViewModelBmiStr(`object` as MutableLiveData<String>, fieldId)
            3 -> onChangeViewModelPersonalInfo(`object` as MutableLiveData<PersonalInfo>, fieldId)
            4 -> onChangeViewModelCalStr(`object` as MutableLiveData<String>, fieldId)
            else -> false
        }
    }

    /**
     * Marks bit 32, so the next pass rebuilds the click listeners (mask 0xa0) and skips every
     * LiveData read, because 0xdf lacks 32.
     */
    override fun setPage(healthCenterFragment: HealthCenterFragment?) {
        this.mPage = healthCenterFragment
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 32L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 64 is in every LiveData mask, so the new view model's fields are all read and
     * re-registered. The listeners are not rebuilt, since 0xa0 lacks 64.
     */
    override fun setViewModel(healthCenterViewModel: HealthCenterViewModel?) {
        this.mViewModel = healthCenterViewModel
        synchronized(this) { this.mDirtyFlags = mDirtyFlags or 64L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than page or viewModel. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.page -> {
                setPage(variable as HealthCenterFragment?)
                true
            }
            BR.viewModel -> {
                setViewModel(variable as HealthCenterViewModel?)
                true
            }
            else -> false
        }
    }

    public override fun executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits for the next pass, so it is not lost.
        var j: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // The page and view model are read once, so the whole pass works on the same pair.
        val healthCenterFragment = this.mPage
        val healthCenterViewModel = this.mViewModel
        // Listeners are rebuilt only when the page or everything changed (0xa0 = 128 | 32) and a
        // page is set. Otherwise all four stay null and are passed to the click adapter as null.
        val editInfoListener: OnClickListenerImpl?
        val calculateListener: OnClickListenerImpl1?
        val changeCalculateListener: OnClickListenerImpl2?
        val backListener: OnClickListenerImpl3?
        if ((j and 0xa0L) != 0L && healthCenterFragment != null) {
            // setValue returns null only for a null page, and the page is non-null here, so each
            // result is the cached listener itself.
            editInfoListener = (editInfoClickListener ?: OnClickListenerImpl().also { editInfoClickListener = it })
                .setValue(healthCenterFragment)
            calculateListener = (calculateClickListener ?: OnClickListenerImpl1().also { calculateClickListener = it })
                .setValue(healthCenterFragment)
            changeCalculateListener = (changeCalculateClickListener ?: OnClickListenerImpl2().also { changeCalculateClickListener = it })
                .setValue(healthCenterFragment)
            backListener = (backClickListener ?: OnClickListenerImpl3().also { backClickListener = it })
                .setValue(healthCenterFragment)
        } else {
            backListener = null
            editInfoListener = null
            calculateListener = null
            changeCalculateListener = null
        }
        // These defaults stand when a block below is skipped. Each value is written to a view only
        // under the same mask that fills it.
        var textSize = 0.0f
        var targetWeightText: String? = null
        var sexText: String? = null
        var initWeightText: String? = null
        var minusWeightText: String? = null
        var bmiStr: String? = null
        var textSize2 = 0.0f
        var calStr: String? = null
        var heightText: String? = null
        var weightText: String? = null
        var z = false
        var z2 = false
        // 0xdf covers every bit but page (32), so a page-only change skips all LiveData reads.
        if ((j and 0xdfL) != 0L) {
            // 0xc1 is all, viewModel or weightDifference, and the same mask guards its setText
            // below.
            if ((j and 0xc1L) != 0L) {
                val mutableLiveData = healthCenterViewModel?.weightDifference
                // Registering under local id 0 routes later changes to onFieldChange case 0. With
                // a null view model, null is passed for that slot.
                updateLiveDataRegistration(0, mutableLiveData)
                minusWeightText = mutableLiveData?.value + "KG"
            }
            val isShowBmiFlags = j and 0xc2L
            if (isShowBmiFlags != 0L) {
                val mutableLiveData2 = healthCenterViewModel?.isShowBmi
                updateLiveDataRegistration(1, mutableLiveData2)
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // flag shows the z2 views.
                z = ViewDataBinding.safeUnbox(mutableLiveData2?.value)
                if (isShowBmiFlags != 0L) {
                    j = if (z) j or 512L else j or 256L
                }
                // Exactly one of boundView14 and boundView17 gets the selected text size. z true
                // gives 14 the selected size and 17 the normal one, and z false does the reverse.
                val resources = this.boundView14.resources
                textSize = if (z) resources.getDimension(R.dimen.text_size_selected) else resources.getDimension(R.dimen.text_size_normal)
                val isHideBmi = !z
                if ((j and 0xc2L) != 0L) {
                    j = if (isHideBmi) j or 2048L else j or 1024L
                }
                textSize2 = if (isHideBmi) {
                    this.boundView17.resources.getDimension(R.dimen.text_size_selected)
                } else {
                    this.boundView17.resources.getDimension(R.dimen.text_size_normal)
                }
                // z2 is the inverse of z, so boundView15 and boundView19 are visible exactly when
                // boundView18 and boundView20 are hidden.
                z2 = ViewDataBinding.safeUnbox(isHideBmi)
            }
            if ((j and 0xc4L) != 0L) {
                val mutableLiveData3 = healthCenterViewModel?.bmiStr
                updateLiveDataRegistration(2, mutableLiveData3)
                bmiStr = mutableLiveData3?.value
            }
            val personalInfoFlags = j and 0xc8L
            if (personalInfoFlags != 0L) {
                val mutableLiveData4 = healthCenterViewModel?.personalInfo
                updateLiveDataRegistration(3, mutableLiveData4)
                val personalInfo = mutableLiveData4?.value
                val sex: Int
                val targetWeight: String?
                val weight: String?
                val intWeight: String?
                val height: String?
                if (personalInfo != null) {
                    sex = personalInfo.sex
                    weight = personalInfo.weight
                    intWeight = personalInfo.intWeight
                    height = personalInfo.height
                    targetWeight = personalInfo.targetWeight
                } else {
                    targetWeight = null
                    sex = 0
                    weight = null
                    intWeight = null
                    height = null
                }
                // Sex 0 reads as 男 and any other value as 女, as the guide saves them (男 0, 女 1);
                // the 0 used when personalInfo is null reads as 男.
                val isMale = sex == 0
                // Units are appended here: weights get KG and height gets CM.
                weightText = weight + "KG"
                initWeightText = intWeight + "KG"
                heightText = height + "CM"
                targetWeightText = targetWeight + "KG"
                if (personalInfoFlags != 0L) {
                    j = if (isMale) j or 8192L else j or 4096L
                }
                sexText = if (isMale) "男" else "女"
            }
            if ((j and 0xd0L) != 0L) {
                val mutableLiveData5 = healthCenterViewModel?.calStr
                updateLiveDataRegistration(4, mutableLiveData5)
                calStr = mutableLiveData5?.value
            }
        }
        // The BMI and heat rows share one listener that tells them apart by view id, and the five
        // info rows share the edit listener. The image at index 1 goes back, and the button at
        // index 23 runs the calculation.
        if ((j and 0xa0L) != 0L) {
            ViewBindingAdapters.setOnClick(this.llBmi, changeCalculateListener)
            ViewBindingAdapters.setOnClick(this.llHeat, changeCalculateListener)
            ViewBindingAdapters.setOnClick(this.llHeight, editInfoListener)
            ViewBindingAdapters.setOnClick(this.llInitWeight, editInfoListener)
            ViewBindingAdapters.setOnClick(this.llSex, editInfoListener)
            ViewBindingAdapters.setOnClick(this.llTarget, editInfoListener)
            ViewBindingAdapters.setOnClick(this.llWeight, editInfoListener)
            ViewBindingAdapters.setOnClick(this.boundView1, backListener)
            ViewBindingAdapters.setOnClick(this.boundView23, calculateListener)
        }
        // All five info texts are rewritten together whenever personalInfo, the view model or
        // everything changes.
        if ((j and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView11, weightText)
            TextViewBindingAdapter.setText(this.boundView3, sexText)
            TextViewBindingAdapter.setText(this.boundView5, heightText)
            TextViewBindingAdapter.setText(this.boundView7, initWeightText)
            TextViewBindingAdapter.setText(this.boundView9, targetWeightText)
        }
        if ((j and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView12, minusWeightText)
        }
        // The BMI flag sets the sizes and visibility of six views in one step, so the two panel
        // states never show together.
        if ((j and 0xc2L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.boundView14, textSize)
            VisibilityAdapter.setVisible(this.boundView15, z)
            TextViewBindingAdapter.setTextSize(this.boundView17, textSize2)
            VisibilityAdapter.setVisible(this.boundView18, z2)
            VisibilityAdapter.setVisible(this.boundView19, z)
            VisibilityAdapter.setVisible(this.boundView20, z2)
        }
        if ((j and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView22, bmiStr)
        }
        if ((j and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEat, calStr)
        }
    }

    /**
     * Each listener holds the page given to setValue, and onClick applies !! to it. It must
     * therefore only be attached after a non-null page was set, which executeBindings ensures.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var healthCenterFragment: HealthCenterFragment? = null

        override fun onClick(view: View) {
            this.healthCenterFragment!!.navigateBack()
        }

        fun setValue(healthCenterFragment: HealthCenterFragment?): OnClickListenerImpl3? {
            this.healthCenterFragment = healthCenterFragment
            return if (healthCenterFragment == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var healthCenterFragment: HealthCenterFragment? = null

        /**
         * Tapping ll_bmi sets isShowBmi true, and the other row using this listener (llHeat) sets
         * it false. The change comes back through onFieldChange case 1 to swap the panels, and an
         * interstitial ad is then requested with EmptyUnitAction.
         */
        override fun onClick(view: View) {
            val fragment = this.healthCenterFragment!!
            fragment.viewModel.isShowBmi.value = view.id == R.id.ll_bmi
            AdHelper.showInterstitialAd(fragment.requireActivity(), "health_inter_kg_ad", EmptyUnitAction)
        }

        fun setValue(healthCenterFragment: HealthCenterFragment?): OnClickListenerImpl2? {
            this.healthCenterFragment = healthCenterFragment
            return if (healthCenterFragment == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var healthCenterFragment: HealthCenterFragment? = null

        /**
         * When the main switch is on and the user is not VIP, the VIP page opens and nothing is
         * calculated. Otherwise isShowBmi picks which form is read, and a result goes to bmiStr or
         * calStr, whose observers put it into boundView22 or tvEat.
         */
        override fun onClick(view: View) {
            val fragment = this.healthCenterFragment!!
            if (SwitchUtil.isMainSwitchOn()) {
                if (!VipHelper.isVip(fragment.requireContext())) {
                    IntentStarter(fragment).startFragment(VipFragment::class.java, null)
                    return
                }
            }
            // The !! requires isShowBmi to hold a value when the button is tapped.
            if (fragment.viewModel.isShowBmi.value!!) {
                // Age only has to be non-empty; it is not used in the result.
                val string = fragment.mViewBinding.etAge.text.toString()
                val string2 = fragment.mViewBinding.etWeight.text.toString()
                val string3 = fragment.mViewBinding.etHeight.text.toString()
                // Weight and height must read as numbers; other text counts as incomplete input.
                if (!TextUtils.isEmpty(string) && string2.toFloatOrNull() != null && string3.toFloatOrNull() != null) {
                    val parseFloat = string2.toFloat()
                    val parseFloat2 = string3.toFloat()
                    // BMI from the weight in kg and the height in cm, rounded to one decimal
                    val round = Math.round(parseFloat / (string3.toFloat() * (parseFloat2 / 100f) / 100f) * 10) / 10f
                    // Example: 70 kg and 175 cm give 70 / (175 × 1.75 / 100) ≈ 22.86, rounded to
                    // 22.9, which falls in the second band. Bands are tried in order, so a
                    // boundary value such as 18.5 takes the earlier label.
                    val level = if (0.0f <= round && round <= 18.5f) {
                        " 偏瘦"
                    } else if (18.5f <= round && round <= 23.9f) {
                        " 正常"
                    } else if (23.9f <= round && round <= 27.9f) {
                        " 超重"
                    } else {
                        " 肥胖"
                    }
                    fragment.viewModel.bmiStr.value = "您的BMI：$round$level"
                    return
                }
            } else {
                val string4 = fragment.mViewBinding.etPower.text.toString()
                val string5 = fragment.mViewBinding.etEatKg.text.toString()
                if (string4.toFloatOrNull() != null && string5.toFloatOrNull() != null) {
                    val parseFloat = string4.toFloat()
                    // Example: 0.5 in etPower and 0.2 in etEatKg give 0.2 × 0.5 × 1000 = 100, kept
                    // to one decimal as 100.0.
                    val round = Math.round(string5.toFloat() * parseFloat * 1000 * 10) / 10f
                    fragment.viewModel.calStr.value = round.toString()
                    return
                }
            }
            // Reached only when the chosen form's inputs did not pass the checks above, because
            // every successful branch returns first.
            DialogToast.show(fragment, "请输入完整信息")
        }

        fun setValue(healthCenterFragment: HealthCenterFragment?): OnClickListenerImpl1? {
            this.healthCenterFragment = healthCenterFragment
            return if (healthCenterFragment == null) null else this
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var healthCenterFragment: HealthCenterFragment? = null

        fun setValue(healthCenterFragment: HealthCenterFragment?): OnClickListenerImpl? {
            this.healthCenterFragment = healthCenterFragment
            return if (healthCenterFragment == null) null else this
        }

        /**
         * Rows map to field numbers 1 to 4, which are passed to EditInfoDialogConfigurator. llSex,
         * the only other row using this listener, maps to 0.
         */
        override fun onClick(view: View) {
            val healthCenterFragment = this.healthCenterFragment!!
            // 0 toggles the sex, any other value opens the edit dialog for that field
            val field = when (view.id) {
                R.id.ll_height -> 1
                R.id.ll_init_weight -> 2
                R.id.ll_target -> 3
                R.id.ll_weight -> 4
                else -> 0
            }
            if (field == 0) {
                val sex = healthCenterFragment.viewModel.personalInfo.value!!.sex
                // Any non-zero sex becomes 0 and 0 becomes 1. personalInfo must hold a value, as
                // the !! requires.
                healthCenterFragment.viewModel.updateField(SexProperty, if (sex != 0) 0 else 1)
            } else {
                DialogFactory.create(EditInfoDialogConfigurator(field, healthCenterFragment))
                    .show(healthCenterFragment.requireActivity())
            }
        }
    }

    companion object {
        /**
         * The layout has no included layouts, so mapBindings gets null.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            // Views with an id but no binding expression go after the 24 bound views, at indexes
            // 24 to 34. The constructor casts these slots to the radio groups, radio buttons and
            // edit texts it hands to the base class.
            val sViews = SparseIntArray()
            sViewsWithIds = sViews
            sViews.put(R.id.radio_group_sex, 24)
            sViews.put(R.id.rb_man, 25)
            sViews.put(R.id.rb_women, 26)
            sViews.put(R.id.et_age, 27)
            sViews.put(R.id.et_weight, 28)
            sViews.put(R.id.et_height, 29)
            sViews.put(R.id.radio_group_bmi, 30)
            sViews.put(R.id.rb_bmi_man, 31)
            sViews.put(R.id.rb_bmi_women, 32)
            sViews.put(R.id.et_power, 33)
            sViews.put(R.id.et_eat_kg, 34)
        }
    }
}
