/*
 * Sets up the VIP purchase dialog before it is shown: its size, position, layout and cancel
 * behavior. Once the view is created, it binds the product, hides the agreement text and wires the
 * close button. It also tracks the chosen payment channel and gives it to PayButtonClickListener
 * for the pay button.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.view.Gravity
import androidx.core.view.isVisible
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class VipDialogConfigAction(
    private val goodInfo: GoodInfo,
    val activity: HomeTabActivity
) :
    (CommonBindDialog<DialogVipOpenBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogVipOpenBinding>) {
        // 修改Dialog构建参数
        bindDialog.apply {
            setWidthPercent(0.86f)
            setGravity(Gravity.CENTER)
            layoutId = R.layout.dialog_vip_open
            // With outside taps disabled, the close button is the only exit shown here, and it
            // also finishes the activity.
            setCancelOutside(false)

            setOnViewCreated { dialogBinding, dialog ->
                dialogBinding.goodInfo = goodInfo
                // Clicking the close button dismisses the dialog and finishes the hosting
                // activity, so leaving the dialog leaves the screen.
                dialogBinding.tvAgree.isVisible = false
                dialogBinding.ivClose.setOnClickListener {
                    dialog?.dismiss()
                    this@VipDialogConfigAction.activity.finish()
                }

                // A shared mutable holder lets the radio listener change the channel that
                // PayButtonClickListener reads when pay is tapped. If the user never touches the
                // group, WEPAY is used.
                val payId = Ref.ObjectRef<PayChannel>()
                payId.element = PayChannel.WEPAY
                // Checked ids that match neither radio button leave the current channel unchanged.
                dialogBinding.radioGroupPay.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        dialogBinding.rbAlipay.id -> payId.element = PayChannel.ALIPAY
                        dialogBinding.rbWechat.id -> payId.element = PayChannel.WEPAY
                    }
                }
                dialogBinding.tvPay.setOnClickListener(
                    PayButtonClickListener(payId, this@VipDialogConfigAction.activity, goodInfo, bindDialog, dialog)
                )
            }
        }
    }
}
