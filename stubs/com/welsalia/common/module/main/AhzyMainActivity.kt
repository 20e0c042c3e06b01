// Stand-in for the maker's common library (not served by any registry): the main screen base; binds the app's layout fragment_tab_home and lets the app set up its tabs.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {

    abstract val viewModel: BaseViewModel

    /** The binding of the layout [layoutName], set in onCreate. */
    lateinit var mViewBinding: ViewDataBinding

    /** The app's layout of the main screen (looked up by name: the library has no R of the app). */
    protected open val layoutName: String = "fragment_tab_home"

    abstract fun setupTabs(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = resources.getIdentifier(layoutName, "layout", packageName)
        require(layoutId != 0) { "layout $layoutName not found" }
        mViewBinding = DataBindingUtil.setContentView(this, layoutId)
        setupTabs(savedInstanceState)
    }
}
