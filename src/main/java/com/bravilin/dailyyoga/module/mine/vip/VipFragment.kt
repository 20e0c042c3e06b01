package com.bravilin.dailyyoga.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.a_2
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.FragmentVipBinding
import com.rainy.dialog.b_2
import org.koin.android.viewmodel.ext.android.viewModel
import w4.j_2

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    private val viewModel: VipViewModel by viewModel()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Returns a fixed false; nothing else in this class reads it.
     */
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
        j_2.g(requireActivity())
        j_2.f(requireActivity())
        // Setting lifecycleOwner lets LiveData bound in fragment_vip refresh the views as it
        // changes.
        i().viewModel = p()
        i().page = this
        i().lifecycleOwner = this
        n?.m("")
        // Block screenshots of the purchase page when required
        if (a_2.c()) {
            // The flag is set on the whole activity window, not just this fragment, and nothing
            // here clears it.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * White at alpha 0x4D, about 30% opacity.
     */
    override fun z(): Int = Color.parseColor("#4DFFFFFF")

    override fun m(): Boolean {
        // When s holds null no dialog is shown, but true is still returned.
        viewModel.s.value?.let {
            b_2.a(VipOpenDialogConfigurator(it.goodInfo, this)).m(this)
        }
        return true
    }
}
