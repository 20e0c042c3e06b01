/*
 * Fills the home page header with today's padded day and a year/month/weekday line, decides
 * whether the login hint and log icon show, and may load a native ad. All of this runs once in
 * onViewCreated and writes into HomePageViewModel LiveData that the binding reads.
 */
package com.bravilin.dailyyoga.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.common.VipHelper
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.databinding.FragmentHomePageBinding
import com.bravilin.dailyyoga.module.base.MYBaseFragment
import nativead.NativeAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    override val viewModel: HomePageViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The hint shows only when the main switch is on and the user is not VIP.
        viewModel.showLoginHint.value = SwitchUtil.isMainSwitchOn() && !VipHelper.isVip(requireContext())

        // The log icon is visible only when logging is not disabled and the user is VIP; every
        // other case hides it.
        if (!SwitchUtil.isLogDisabled()) {
            if (VipHelper.isVip(requireContext())) {
                mViewBinding.ivLog.visibility = View.VISIBLE
            } else {
                mViewBinding.ivLog.visibility = View.GONE
            }
        } else {
            mViewBinding.ivLog.visibility = View.GONE
        }

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val week = calendar.get(Calendar.DAY_OF_WEEK)

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        val weekStr = when (week) {
            1 -> "星期日"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            7 -> "星期六"
            else -> ""
        }

        // Pads single digits, so day 5 becomes "05" and day 12 stays "12".
        viewModel.day.value = if (day < 10) "0$day" else day.toString()
        if (month < 10) {
            // Month 3 gives 03月 and month 11 gives 11月.
            viewModel.yearMonth.value = "$year/0${month}月/$weekStr"
        } else {
            viewModel.yearMonth.value = "$year/${month}月/$weekStr"
        }

        // 初始化原生广告
        val activity = requireActivity()
        val adContainer = mViewBinding.adContainer
        // The ad needs all three conditions: main switch on, a non-VIP user, and the
        // home_native_ad switch on.
        if (SwitchUtil.isMainSwitchOn() && !VipHelper.isVip(activity) && SwitchUtil.isOn("home_native_ad")) {
            NativeAdHelper.show(NativeAdHelper(activity), "YOUR_NATIVE_PLACEMENT_ID", adContainer)
        }
    }


}
