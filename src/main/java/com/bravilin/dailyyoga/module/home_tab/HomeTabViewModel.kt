/*
 * Adds no members of its own to MYBaseViewModel.
 */
package com.bravilin.dailyyoga.module.home_tab

import android.app.Application
import com.bravilin.dailyyoga.module.base.MYBaseViewModel

class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
