/*
 * Shows the health center screen. On view creation it binds itself and its view model into the
 * layout and restores PersonalInfo saved as JSON under "personal_info". From that info it derives
 * the weight difference and checks the matching sex option, then requests an interstitial ad.
 * onStop writes the current info back under the same key.
 */
package com.bravilin.dailyyoga.module.health

import android.os.Bundle
import android.view.View
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.databinding.FragmentHealthCenterBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.util.AdHelper
import common.GsonHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能描述：健康中心
 */
class HealthCenterFragment : MYBaseFragment<FragmentHealthCenterBinding, HealthCenterViewModel>() {

    override val viewModel: HealthCenterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // With a lifecycle owner set, LiveData bound in the layout refreshes the views when it
        // changes.
        mViewBinding.lifecycleOwner = this

        // 获取保存的个人信息
        val infoStr: String = com.rainy.ktx.a_2.a.sharedPreferences.getString("personal_info", "")!!
        // With nothing saved, personalInfo stays unset and weightDifference keeps its "0" default.
        if (infoStr.isNotEmpty()) {
            val info = GsonHolder.getGson().fromJson(infoStr, PersonalInfo::class.java)
            viewModel.personalInfo.value = info
            // 初始化体重差
            viewModel.weightDifference.value = (info.intWeight.toInt() - info.weight.toInt() ).toString()
            // A sex value of 1 checks the women button, and any other value checks the man button.
            if (viewModel.personalInfo.value!!.sex == 1) {
                mViewBinding.rbWomen.isChecked = true
            } else {
                mViewBinding.rbMan.isChecked = true
            }
        }

        // 显示插屏广告
        AdHelper.showInterstitialAd(requireActivity(), "health_inter_ad"){
        }
    }



    override fun onStop() {
        super.onStop()
        // Written under the same "personal_info" key that onViewCreated reads, so dialog edits
        // survive leaving the screen; with nothing saved yet there is nothing to write.
        val json: String = GsonHolder.getGson().toJson(viewModel.personalInfo.value ?: return)
        com.rainy.ktx.a_2.a.editor.putString("personal_info", json).apply()
    }
}
