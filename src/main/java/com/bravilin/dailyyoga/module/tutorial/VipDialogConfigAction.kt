/*
 * Configures the VIP dialog before it shows: centered at 86% width, using the VIP layout, and not
 * closed by outside taps. It registers BindVipDialogAction to bind the view once created, passing
 * this same dialog along.
 */
package com.bravilin.dailyyoga.module.tutorial

import android.view.Gravity
import com.welsalia.common.data.bean.GoodInfo
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog

class VipDialogConfigAction(private val goodInfo: GoodInfo) : (CommonBindDialog<DialogVipOpenBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogVipOpenBinding>) {
        dialog.setWidthPercent(0.86f)
        dialog.setGravity(Gravity.CENTER)
        dialog.layoutId = R.layout.dialog_vip_open
        dialog.setCancelOutside(false)
        dialog.setOnViewCreated(BindVipDialogAction(goodInfo, dialog))
    }
}
