package androidx.navigation.ui

import android.view.View
import com.bravilin.dailyyoga.module.mine.vip.VipFragment
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import toast.DialogToast

/** 开通会员弹窗里的支付点击：按所选渠道购买 goodInfo，结果以提示显示 */
class d_2(private val scene: Int, private val fragment: VipFragment, private val goodInfo: GoodInfo?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val good = goodInfo ?: return
        val callback: (Boolean, Int?, String?) -> Unit = { success, _, msg ->
            if (success) DialogToast.show(fragment, "支付成功") else msg?.let { DialogToast.show(fragment, it) }
        }
        if (fragment.p().oPayChannel.value == PayChannel.ALIPAY) {
            VipHelper.payByAlipay(fragment.requireActivity(), good.name ?: "", good.id, good.realPrice, false, callback)
        } else {
            VipHelper.payByWechat(fragment.requireActivity(), good.name ?: "", good.id, good.realPrice, false, callback)
        }
    }
}
