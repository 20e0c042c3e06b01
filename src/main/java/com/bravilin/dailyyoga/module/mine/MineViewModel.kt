/*
 * Holds the mine screen's observable state: duration type and auto-next, copied from
 * MyApplication, and an enabled flag.
 */
package com.bravilin.dailyyoga.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bravilin.dailyyoga.MyApplication

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * Holds the value current when the model is created.
     */
    val durationTypeLiveData: MutableLiveData<Int?> = MutableLiveData(MyApplication.durationType.value)
    val autoNextLiveData: MutableLiveData<Boolean?> = MutableLiveData(MyApplication.autoNext.value)

    /**
     * Starts false. MineFragment sets it during initView.
     */
    val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
}
