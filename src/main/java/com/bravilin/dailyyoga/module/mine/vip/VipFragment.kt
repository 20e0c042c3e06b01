/*
 * Fills in the VIP purchase screen for AhzyVipFragment through overrides. These overrides supply
 * the layout, the view-model, and the protocol text, re-check text and price list taken from i().
 * l() runs the base setup first and makes the status bar transparent in light mode. It then
 * assigns the view-model, this page and this lifecycle owner onto i(), and sets FLAG_SECURE when
 * the main switch is on. m() opens the purchase dialog, which VipOpenDialogConfigurator sets up
 * and VipOpenDialogBinder fills.
 */
package com.bravilin.dailyyoga.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.SwitchUtil
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.FragmentVipBinding
import com.rainy.dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    /**
     * Koin creates this lazily on first access and keeps it for the fragment's scope. p() returns
     * this same instance, so the overrides and i().viewModel share one model.
     */
    val viewModel: VipViewModel by viewModel()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun k() = false

    override fun u(): Int? = 24

    override fun w(): TextView = i().protocol

    override fun x(): TextView = i().reCheckVip

    override fun y(): RecyclerView? {
        return i().priceRecyclerView
    }

    override fun p(): VipViewModel = viewModel

    override fun v(): Int? = R.layout.fragment_vip

    override fun l(view: View, savedInstanceState: Bundle?) {
        super.l(view, savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        i().viewModel = p()
        i().page = this
        i().lifecycleOwner = this
        n?.m("")
        // Block screenshots of the purchase page when required
        if (SwitchUtil.isMainSwitchOn()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun z(): Int = Color.parseColor("#4DFFFFFF")

    override fun m(): Boolean {
        // When goodInfoLiveData holds null no dialog is shown, but true is still returned.
        viewModel.goodInfoLiveData.value?.let {
            DialogFactory.create(VipOpenDialogConfigurator(it.goodInfo, this)).show(this)
        }
        return true
    }
}
