/*
 * Binds the tutorial details screen to a TutorialsDetailsViewModel and a TutorialsDetailsFragment
 * page. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind,
 * and executeBindings later copies and clears those bits and pushes values into the views. Five
 * LiveData fields of the view model are observed through slots 0–4, and executeBindings
 * re-registers each slot whenever it reads that field, so replacing the view model moves
 * observation to the new LiveData. The cover image is resolved from a drawable resource name, the
 * title joins the list position with the tutorial title, and the level label is picked from
 * durationType. Clicks on the action layout go back through the page, and clicks on the action
 * text advance to the next tutorial.
 */
package com.bravilin.dailyyoga.databinding

import adapter.ViewBindingAdapters
import callback.ClickCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import textstyle.TextStyleAdapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.bravilin.dailyyoga.BR
import com.bravilin.dailyyoga.MyApplication
import com.bravilin.dailyyoga.data.bean.TutorialsBean
import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsDetailsViewModel

/**
 * Binding for the tutorial details layout. Dirty bits: 0x1 tutorialLiveData, 0x2 statusText,
 * 0x4 currentIndex, 0x8 remainingSeconds, 0x10 durationType, 0x20 page, 0x40 viewModel, 0x80 full rebind.
 * Bits 0x100–0x800 are only set on the local copy in executeBindings and record which durationType branch
 * was taken. The 5 passed up is the number of observed LiveData slots, ids 0–4 in onFieldChange.
 */
class FragmentTutorialsDetailsBindingImpl(component: DataBindingComponent?, view: View) :
    FragmentTutorialsDetailsBinding(component, view, 5), ClickCallback.ClickListener {
    /**
     * Pending change bits; every read and write happens inside synchronized(this), so setters,
     * change callbacks and executeBindings never overwrite each other's bits.
     */
    private var mDirtyFlags: Long

    // views
    private val rootLayout: FrameLayout
    /**
     * Views from slots 1–7 of the mapped bindings; with no id map, each is found through its
     * binding tag.
     */
    private val coverImage: ImageView
    private val descriptionView: TextView
    private val actionLayout: LinearLayout
    private val titleView: TextView
    private val levelView: TextView
    private val timeView: TextView
    private val actionView: TextView

    // listeners
    private val callback1: View.OnClickListener
    /**
     * Cached back-click listener, created on first use and then only re-pointed at the current
     * page on later rebinds.
     */
    private var pageBackClickListener: OnClickListenerImpl? = null

    init {
        // Collects the 8 bound views; the tags are cleared afterwards so the binding tags do not
        // stay on the views.
        val bindings = ViewDataBinding.mapBindings(
            component, view, 8,
            sIncludes, sViewsWithIds
        )
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null

        coverImage = bindings[1] as ImageView
        coverImage.tag = null

        descriptionView = bindings[2] as TextView
        descriptionView.tag = null

        actionLayout = bindings[3] as LinearLayout
        actionLayout.tag = null

        titleView = bindings[4] as TextView
        titleView.tag = null

        levelView = bindings[5] as TextView
        levelView.tag = null

        timeView = bindings[6] as TextView
        timeView.tag = null

        actionView = bindings[7] as TextView
        actionView.tag = null

        setRootTag(view)
        // listeners
        callback1 = ClickCallback(this, 1)

        // The -1 placeholder is replaced at once by invalidateAll, which leaves only the
        // full-rebind bit and schedules the first pass.
        mDirtyFlags = -0x1
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x80,
            // so this one bit redraws everything.
            mDirtyFlags = 0x80
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes a generic variable id to its typed setter; ids this layout does not declare return
     * false so the caller knows the value was ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(variable as TutorialsDetailsFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as TutorialsDetailsViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(page: TutorialsDetailsFragment?) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // page; a null page ends with a null click listener on the action layout.
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TutorialsDetailsViewModel?) {
        // Bit 0x40 is part of every view-model mask, so one call reruns all those groups and
        // re-registers all five LiveData slots.
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
     * returning true asks for a rebind, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTutorialLiveData(
                    `object` as MutableLiveData<TutorialsBean>?,
                    fieldId
                )
            }
            1 -> {
                return onChangeViewModelStatusText(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
            }
            2 -> {
                return onChangeViewModelCurrentIndex(
                    `object` as MutableLiveData<Int>?,
                    fieldId
                )
            }
            3 -> {
                return onChangeViewModelRemainingSeconds(
                    `object` as MutableLiveData<Int>?,
                    fieldId
                )
            }
            4 -> {
                return onChangeViewModelDurationType(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelTutorialLiveData(
        tutorialLiveData: MutableLiveData<TutorialsBean>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored. The
        // other four handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStatusText(
        statusText: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentIndex(
        currentIndex: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRemainingSeconds(
        remainingSeconds: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDurationType(durationType: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Each group is rebuilt only when its own bit, viewModel (0x40) or full rebind (0x80) is set.
     * For example, 0xC2 = 0x80|0x40|0x2 covers statusText.
     */
    public override fun executeBindings() {
        // Locals keep these defaults when their group is skipped; each view write below is guarded
        // by the same mask as the group that fills its local.
        var dirtyFlags = 0L
        var imgUrl: String? = null
        var description: String? = null
        var titleText: String? = null
        var viewModelMotionStateText: String? = null
        var countdownText: String? = null
        var safeUnboxViewModelDif = 0
        var isEasy = false
        var levelViewText: String? = null
        var pageOnClickBack: OnClickListenerImpl? = null
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        if (dirtyFlags and 0xA0L != 0L && page != null) {
            // read page::onClickBack
            if (pageBackClickListener == null) {
                pageBackClickListener = OnClickListenerImpl()
            }
            // setValue returns the cached listener itself for a non-null page, so pageOnClickBack
            // now points at this page.
            pageOnClickBack = pageBackClickListener!!.setValue(page)
        }
        if (dirtyFlags and 0xDFL != 0L) {
            // Tutorial and index share one group because the title needs both. For example,
            // currentIndex 2 and title T give 3, the separator, then T. A missing index counts as
            // 0 through safeUnbox, and a null tutorial appends the text null.
            if (dirtyFlags and 0xC5L != 0L) {
                // read viewModel.oTutorialsBean
                val viewModelOTutorialsBean = viewModel?.tutorialLiveData
                // read viewModel.listPosition
                val viewModelListPosition = viewModel?.currentIndex
                // Slots 0 and 2 match the ids handled in onFieldChange.
                updateLiveDataRegistration(0, viewModelOTutorialsBean)
                updateLiveDataRegistration(2, viewModelListPosition)
                val viewModelOTutorialsBeanGetValue = viewModelOTutorialsBean?.value
                val tmpViewModelListPosition = viewModelListPosition?.value
                // Image and description follow only tutorial, view-model or full-rebind changes
                // (0xC1), not an index change alone; a null tutorial leaves both null, which
                // clears the image and the text.
                if (dirtyFlags and 0xC1L != 0L && viewModelOTutorialsBeanGetValue != null) {
                    imgUrl = viewModelOTutorialsBeanGetValue.gifRs
                    description = viewModelOTutorialsBeanGetValue.description
                }

                // read listPosition + 1 + "•" + title
                titleText = (ViewDataBinding.safeUnbox(tmpViewModelListPosition) + 1).toString() + "\u2022" +
                    viewModelOTutorialsBeanGetValue?.title
            }
            if (dirtyFlags and 0xC2L != 0L) {
                // read viewModel.motionStateText
                val viewModelMotionStateTextLiveData = viewModel?.statusText
                updateLiveDataRegistration(1, viewModelMotionStateTextLiveData)
                viewModelMotionStateText = viewModelMotionStateTextLiveData?.value
            }
            if (dirtyFlags and 0xC8L != 0L) {
                // read viewModel.motionCountdown
                val viewModelMotionCountdown = viewModel?.remainingSeconds
                updateLiveDataRegistration(3, viewModelMotionCountdown)
                // A missing LiveData or a null value is converted as is and shows the text null.
                countdownText = (viewModelMotionCountdown?.value).toString()
            }
            if (dirtyFlags and 0xD0L != 0L) {
                // read viewModel.dif
                val viewModelDif = viewModel?.durationType
                updateLiveDataRegistration(4, viewModelDif)
                // read viewModel.dif == 0
                safeUnboxViewModelDif = ViewDataBinding.safeUnbox(viewModelDif?.value)
                isEasy = safeUnboxViewModelDif == 0
                // Local bits record the branch: 0x800 for 0 and 0x400 for any other value, which
                // the next block splits further.
                if (dirtyFlags and 0xD0L != 0L) {
                    if (isEasy) {
                        dirtyFlags = dirtyFlags or 0x800
                    } else {
                        dirtyFlags = dirtyFlags or 0x400
                    }
                }
            }
        }

        // Runs only when durationType is not 0: value 1 sets 0x200 and takes the first label here,
        // and any other value, such as 2, sets 0x100 and takes the second.
        if (dirtyFlags and 0x400L != 0L) {
            // read viewModel.dif == 1
            val isMedium = safeUnboxViewModelDif == 1
            if (dirtyFlags and 0x400L != 0L) {
                if (isMedium) {
                    dirtyFlags = dirtyFlags or 0x200
                } else {
                    dirtyFlags = dirtyFlags or 0x100
                }
            }
            levelViewText = if (isMedium) "\u4e2d\u7b49" else "\u56f0\u96be"
        }
        // The level text is written only when the durationType group ran; for value 0 it gets its
        // own fixed label here.
        val levelFlags = dirtyFlags and 0xD0L
        if (levelFlags != 0L) {
            if (isEasy) {
                levelViewText = "\u7b80\u5355"
            }
        } else {
            levelViewText = null
        }
        if (dirtyFlags and 0xC1L != 0L) {
            // Uses the application context. The gifRs name is looked up as a drawable in this
            // app's package, and Glide loads it with a center crop that also applies to animated
            // WebP drawables.
            val context: Context = MyApplication.app
            if (imgUrl == null) {
                coverImage.setImageDrawable(null)
            } else {
                // load the drawable resource named by gifRs
                val drawable = AppCompatResources.getDrawable(
                    context,
                    context.resources.getIdentifier(imgUrl, "drawable", context.packageName)
                )
                Glide.with(context).load(drawable)
                    .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
                    .into(coverImage)
            }
            TextViewBindingAdapter.setText(descriptionView, description)
        }
        // The back action covers the whole action layout, while the action text gets callback1
        // below.
        if (dirtyFlags and 0xA0L != 0L) {
            ViewBindingAdapters.setOnClick(this.actionLayout, pageOnClickBack)
        }
        if (dirtyFlags and 0xC5L != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText)
        }
        if (levelFlags != 0L) {
            TextViewBindingAdapter.setText(levelView, levelViewText)
        }
        if (dirtyFlags and 0xC8L != 0L) {
            TextViewBindingAdapter.setText(timeView, countdownText)
        }
        // Style, corner radius 10 and the next-tutorial callback are set only on a full rebind; no
        // other bit changes them.
        if (dirtyFlags and 0x80L != 0L) {
            TextStyleAdapter.applyStyle(this.actionView)
            ViewBindingAdapters.setRadius(this.actionView, 10.0f)
            ViewBindingAdapters.setOnClick(this.actionView, callback1)
        }
        // Comes after the full-rebind block, so the status text is written once the style is
        // already applied.
        if (dirtyFlags and 0xC2L != 0L) {
            TextViewBindingAdapter.setText(this.actionView, viewModelMotionStateText)
        }
    }

    /**
     * Only one ClickCallback exists, so sourceId is not checked; a click while no page is set does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val objPage = mPage
        if (objPage != null) {
            objPage.goToNext()
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TutorialsDetailsFragment? = null
        /**
         * Returns null for a null page, so the binding attaches no listener.
         */
        fun setValue(value: TutorialsDetailsFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Relies on setValue having stored a non-null page.
            value!!.navigateBack()
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No included layouts and no views with ids, so mapBindings finds every view by its
         * binding tag.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
