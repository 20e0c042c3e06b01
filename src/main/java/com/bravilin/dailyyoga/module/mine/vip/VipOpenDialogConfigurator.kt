/*
 * Configures the purchase dialog before it shows: width factor 0.86, centred, a fixed layout and
 * setCancelOutside(false). A VipOpenDialogBinder binds the views once they exist, and it receives
 * this same dialog so its close button can dismiss it.
 */
package com.bravilin.dailyyoga.module.mine.vip

import android.view.Gravity
import com.welsalia.common.data.bean.GoodInfo
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog

class VipOpenDialogConfigurator(
    private val goodInfo: GoodInfo?,
    private val fragment: VipFragment
) : (CommonBindDialog<DialogVipOpenBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogVipOpenBinding>) {
        dialog.setWidthPercent(0.86f)
        dialog.setGravity(Gravity.CENTER)
        dialog.layoutId = R.layout.dialog_vip_open
        dialog.setCancelOutside(false)
        dialog.setOnViewCreated(VipOpenDialogBinder(goodInfo, dialog, fragment))
    }
}
