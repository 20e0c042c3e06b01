/*
 * List view model that loads a page with loadList inside its coroutine scope and publishes it
 * through items.
 */
package com.bravilin.dailyyoga.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.launch

/**
 * 列表 ViewModel 基类：loadData 取 loadList() 的数据放进 items。
 */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    var pageIndex = 0
    var pageOffset = 0
    var pageCount = 0
    val items = MutableLiveData<List<T>>()

    abstract fun loadList(): List<T>

    fun loadData(type: LoadType) {
        launch {
            val list = loadList()
            // FETCH replaces the list; any other type appends, so [a, b] followed by loading [c]
            // gives [a, b, c].
            items.value = if (type == LoadType.FETCH) list else items.value.orEmpty() + list
            pageCount = list.size
            pageIndex++
        }
    }
}
