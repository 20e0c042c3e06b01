package com.bravilin.dailyyoga.module.tutorial.viewModel

import android.app.Application
import com.bravilin.dailyyoga.data.bean.TutorialsBean
import com.bravilin.dailyyoga.module.base.MYBaseListViewModel

/**
 * A list view model over TutorialsBean; all behaviour comes from MYBaseListViewModel.
 */
class TutorialsListViewModel(app: Application) : MYBaseListViewModel<TutorialsBean>(app) {}
