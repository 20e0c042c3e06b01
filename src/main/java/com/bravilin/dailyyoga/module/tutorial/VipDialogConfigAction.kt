package com.bravilin.dailyyoga.module.tutorial

import com.welsalia.common.data.bean.GoodInfo
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog

class VipDialogConfigAction(private val goodInfo: GoodInfo) : (CommonBindDialog<DialogVipOpenBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogVipOpenBinding>) {
        dialog.l(0.86f)
        dialog.k(17)
        dialog.F = R.layout.dialog_vip_open
        dialog.j(false)
        // This same dialog is passed as bindDialog so the pay calls can use its activity and show
        // results.
        dialog.E = BindVipDialogAction(goodInfo, dialog)
    }
}
