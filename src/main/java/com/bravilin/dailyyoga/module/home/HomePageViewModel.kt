/*
 * Holds the home page's LiveData: the day text, the year/month/weekday text and whether the login
 * hint shows.
 */
package com.bravilin.dailyyoga.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.dailyyoga.module.base.MYBaseViewModel

class HomePageViewModel(app: Application) : MYBaseViewModel(app) {
    // 日期
    val day = MutableLiveData("")
    // 年月
    val yearMonth = MutableLiveData("")
    // 显示登录提示
    val showLoginHint = MutableLiveData(false)
}
