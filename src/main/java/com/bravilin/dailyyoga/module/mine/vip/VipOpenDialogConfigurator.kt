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

    override fun invoke(d: CommonBindDialog<DialogVipOpenBinding>) {
        d.setWidthPercent(0.86f)
        d.setGravity(Gravity.CENTER)
        // Must stay dialog_vip_open, the layout DialogVipOpenBinding is generated from; another
        // layout would not match the binder's type.
        d.layoutId = R.layout.dialog_vip_open
        d.setCancelOutside(false)
        // The binder gets this same dialog so its close button can dismiss it.
        d.setOnViewCreated(VipOpenDialogBinder(goodInfo, d, fragment))
    }
}
