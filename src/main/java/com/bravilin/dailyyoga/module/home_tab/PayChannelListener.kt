package com.bravilin.dailyyoga.module.home_tab

import android.widget.RadioGroup
import com.welsalia.common.data.bean.PayChannel
import com.bravilin.dailyyoga.R
import kotlin.jvm.internal.Ref

/** 支付渠道切换监听 */
internal class PayChannelListener(
    private val payChannel: Ref.ObjectRef<PayChannel>
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only rbAlipay selects Alipay. Any other id, including -1 when the group is cleared,
        // selects WeChat Pay.
        payChannel.element = if (checkedId == R.id.rbAlipay) PayChannel.ALIPAY else PayChannel.WEPAY
    }
}
