package com.bravilin.dailyyoga.module.mine.vip

import android.widget.RadioGroup
import com.welsalia.common.data.bean.PayChannel
import com.bravilin.dailyyoga.R

class VipPayChannelListener(private val fragment: VipFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than rbAlipay, including -1 when the group is cleared, selects WEPAY.
        fragment.p().selectPayChannel(if (checkedId == R.id.rbAlipay) PayChannel.ALIPAY else PayChannel.WEPAY)
    }
}
