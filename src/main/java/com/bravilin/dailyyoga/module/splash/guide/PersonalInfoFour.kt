/*
 * Holds the weight shown on the fourth guide page and keeps it in step with the etWeight2 field.
 * The value changes when the user types or when the parent calls setWeight after a sex choice.
 */
package com.bravilin.dailyyoga.module.splash.guide

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.FragmentPersonalFourBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import watcher.SimpleTextWatcher

class PersonalInfoFour : MYBaseFragment<ViewDataBinding, MYBaseViewModel>() {


    override val viewModel: MYBaseViewModel by viewModel()

    override val layoutId = R.layout.fragment_personal_four

    /**
     * Starts at the same value the parent applies for sex 0. Outside code can only change it
     * through setWeight.
     */
    var weight="50"
        private set

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBinding<FragmentPersonalFourBinding>().etWeight2.addTextChangedListener(SimpleTextWatcher(object : SimpleTextWatcher.Callback {
            override fun onChanged(s: CharSequence?) {
                // A null change is ignored and the previous value is kept. Cleared text stores an
                // empty string.
                if (s != null) {
                    weight=s.toString()
                }
            }
        }))


    }

    /**
     * Needs the binding, so it is only valid after initView. The setText call also fires the
     * watcher, which writes the same string again.
     */
    fun setWeight(weight: String) {
        this.weight = weight
        getBinding<FragmentPersonalFourBinding>().etWeight2.setText(weight)
    }



}
