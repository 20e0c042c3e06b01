/*
 * Builds the "mine" page on top of AhzyMineFragment. initView binds the layout to this fragment
 * and its Koin-provided view model and gives the status bar a transparent, light style. It then
 * reads the vip_service config and sets the view model's enabled flag. That flag is true only when
 * the main switch is on and the user is VIP. When the main switch is on, the screen is also
 * secured.
 */
package com.bravilin.dailyyoga.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.common.VipHelper
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Stays null until initView reads the config.
     */
    var vipService: String? = null

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        getBinding().lifecycleOwner = this
        getBinding().page = this
        getBinding().viewModel = viewModel
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        vipService = ConfigUtil.getConfig("vip_service")
        // Example: switch on but not VIP gives false; switch off gives false whatever the VIP
        // state.
        viewModel.enabledLiveData.value = SwitchUtil.isMainSwitchOn() && VipHelper.isVip(requireContext())

        // The flag is set on the whole activity window, and nothing here clears it when this
        // fragment goes away.
        if (SwitchUtil.isMainSwitchOn()) {
            // Block screenshots and screen recording of this screen
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    /**
     * Resolved lazily through Koin. The first access is when initView assigns it to the binding.
     */
    override val viewModel: MineViewModel by viewModel()
}
