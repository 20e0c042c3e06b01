/*
 * Base view model that is itself a main-thread coroutine scope, so launched work and its callbacks
 * run on the main thread.
 */
package com.bravilin.dailyyoga.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 项目的 ViewModel 基类：主线程上的协程作用域，页面关闭时取消。
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app), CoroutineScope by MainScope() {

    /** 取得第一个商品后交给 callback（没有商品时不回调） */
    fun loadGoodInfo(callback: (GoodInfo) -> Unit) {
        launch { VipHelper.loadGoods().firstOrNull()?.let(callback) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope, so a pending loadGoodInfo never calls back into a cleared page.
        cancel()
    }
}
