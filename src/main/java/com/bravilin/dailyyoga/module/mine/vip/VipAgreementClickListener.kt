/*
 * Opens a web page from the VIP fragment on click; type is fixed when the listener is built, so
 * each listener always opens the same page, and 0 gives privacy.
 */
package com.bravilin.dailyyoga.module.mine.vip

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import config.AppConfig

/** 开通会员弹窗里的协议点击：1 打开用户协议，其余打开隐私政策 */
class VipAgreementClickListener(private val fragment: VipFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 1) {
            WebPageFragment.Launcher.start(fragment, AppConfig.userUrl, "用户协议", 120)
        } else {
            WebPageFragment.Launcher.start(fragment, AppConfig.privacyUrl, "隐私政策", 120)
        }
    }
}
