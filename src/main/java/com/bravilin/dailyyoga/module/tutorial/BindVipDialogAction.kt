/*
 * Fills the VIP purchase dialog once its view exists: it shows the goods, hides the agreement text
 * and wires the close button. The chosen pay channel lives in a shared ref that the radio group
 * writes and the pay button's listener reads on each click.
 */
package com.bravilin.dailyyoga.module.tutorial

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogVipOpenBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class BindVipDialogAction(
    private val goodInfo: GoodInfo,
    private val bindDialog: CommonBindDialog<DialogVipOpenBinding>
) : (DialogVipOpenBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogVipOpenBinding, dialog: Dialog) {
        binding.goodInfo = goodInfo
        binding.tvAgree.visibility = View.GONE

        // 关闭按钮点击事件
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        val payChannelRef = Ref.ObjectRef<PayChannel>()
        // Starts as WEPAY, so a click before any radio change pays through WeChat.
        payChannelRef.element = PayChannel.WEPAY

        // 切换支付方式事件
        binding.radioGroupPay.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbWechat) {
                payChannelRef.element = PayChannel.WEPAY
            } else {
                // Any checked id other than rbWechat maps to ALIPAY.
                payChannelRef.element = PayChannel.ALIPAY
            }
        }

        binding.tvPay.setOnClickListener(PayButtonClickListener(payChannelRef, bindDialog, goodInfo, dialog))
    }
}
