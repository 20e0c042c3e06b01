/*
 * Handles the first guide page, where the user picks a sex from two icons. Each tap stores 0 or 1
 * and posts a SexEvent on the default EventBus. GuideInFragment receives that event and fills in
 * images and default values on the later pages.
 */
package com.bravilin.dailyyoga.module.splash.guide

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.data.bean.UserInfo
import com.bravilin.dailyyoga.databinding.FragmentPersonalOneBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import event.SexEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoOne : MYBaseFragment<ViewDataBinding, MYBaseViewModel>() {

    companion object {
        private const val DEFAULT_SEX = 0

    }

    /**
     * Stays 0 until an icon is tapped. Until then no event is posted, so the other pages keep
     * whatever they started with.
     */
    var sex: Int = DEFAULT_SEX

    override val viewModel: MYBaseViewModel by viewModel()

    override val layoutId = R.layout.fragment_personal_one

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBinding<FragmentPersonalOneBinding>().lifecycleOwner = this

        getBinding<FragmentPersonalOneBinding>().icMan.setOnClickListener {
            sex = 0
            // Wraps the current value in a new UserInfo for each tap. Tapping the same icon again
            // posts the same choice again.
            EventBus.getDefault().post(SexEvent(UserInfo().apply { this.sex = this@PersonalInfoOne.sex }))
        }
        getBinding<FragmentPersonalOneBinding>().icWomen.setOnClickListener {
            sex = 1
            // The women icon stores 1. The parent treats any value other than 0 this way.
            EventBus.getDefault().post(SexEvent(UserInfo().apply { this.sex = this@PersonalInfoOne.sex }))
        }
    }

}
