/*
 * Adds nothing to AhzyVipViewModel and gives VipFragment its own concrete view-model type.
 */
package com.bravilin.dailyyoga.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
