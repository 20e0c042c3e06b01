package com.bravilin.dailyyoga.module.health

import android.os.Bundle
import android.view.View
import com.bravilin.dailyyoga.data.bean.PersonalInfo
import com.bravilin.dailyyoga.databinding.FragmentHealthCenterBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import com.bravilin.dailyyoga.util.showInterstitial
import common.GsonHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能描述：健康中心
 */
class HealthCenterFragment : MYBaseFragment<FragmentHealthCenterBinding, HealthCenterViewModel>() {

    private val viewModel: Lazy<HealthCenterViewModel> = viewModel()
    
    override fun getViewModel() = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.page = this
        mBinding.viewModel = getViewModel()
        mBinding.lifecycleOwner = this

        // 获取保存的个人信息
        val infoStr: String = com.rainy.ktx.a_2.a.sharedPreferences.getString("personal_info", "")!!
        // An empty string means nothing was saved yet, so the view model keeps no info and the
        // defaults stay on screen.
        if (infoStr.isNotEmpty()) {
            val info = GsonHolder.getGson().fromJson(infoStr, PersonalInfo::class.java)
            getViewModel().personalInfo.value = info
            // 初始化体重差
            getViewModel().weightDifference.value = (info.intWeight.toInt() - info.weight.toInt() ).toString()
            if (getViewModel().personalInfo.value!!.sex == 0) {
                mBinding.rbWomen.isChecked = true
            } else {
                mBinding.rbMan.isChecked = true
            }
        }

        // 显示插屏广告
        showInterstitial(requireActivity(), "health_inter_ad"){
        }
    }



    override fun onStop() {
        super.onStop()
        // Written under the same "personal_info" key that onViewCreated reads, so dialog edits
        // survive leaving the screen.
        val json: String = GsonHolder.getGson().toJson(getViewModel().personalInfo.value!!)
        com.rainy.ktx.a_2.a.editor.putString("personal_info", json).apply()
    }
}
