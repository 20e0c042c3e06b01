package com.bravilin.dailyyoga.module.tutorial.viewModel

import android.app.Application
import com.bravilin.dailyyoga.data.bean.TutorialsBean
import com.bravilin.dailyyoga.module.base.MYBaseListViewModel
import com.bravilin.dailyyoga.util.Tutorials

/**
 * A list view model over TutorialsBean, loading the tutorials of Tutorials.get().
 */
class TutorialsListViewModel(app: Application) : MYBaseListViewModel<TutorialsBean>(app) {
    override fun loadList() = Tutorials.get()
}
