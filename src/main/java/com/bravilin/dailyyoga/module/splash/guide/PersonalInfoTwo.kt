package com.bravilin.dailyyoga.module.splash.guide

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.FragmentPersonalTwoBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import watcher.SimpleTextWatcher

class PersonalInfoTwo : MYBaseFragment<ViewDataBinding, MYBaseViewModel>() {

    override val viewModel: MYBaseViewModel by viewModel()

    override val layoutId = R.layout.fragment_personal_two

    /**
     * Starts at "160", the same as the sex 0 default set by GuideInFragment.
     */
    var height = "160"

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Keeps height in step with typing; a null text is ignored and the last value is kept.
        getBinding<FragmentPersonalTwoBinding>().etHeight.addTextChangedListener(SimpleTextWatcher(object : SimpleTextWatcher.Callback {
            override fun onChanged(s: CharSequence?) {
                if (s != null) {
                    height = s.toString()
                }
            }
        }))
    }
}
