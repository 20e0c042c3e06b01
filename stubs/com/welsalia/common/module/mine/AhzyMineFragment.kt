// Stand-in for the maker's common library (not served by any registry): the "mine" page base: binds the app's layout, runs the update check and opens the VIP service page.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.bindingLayoutId
import com.welsalia.common.module.web.WebPageFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class AhzyMineFragment<VB : ViewDataBinding, VM : AhzyMineViewModel> : Fragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private var binding: VB? = null

    abstract val viewModel: VM

    /** The binding of the page, from onCreateView on. */
    fun getBinding(): VB = binding ?: error("the view of ${javaClass.simpleName} is not created")

    abstract fun createTextView(): TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb: VB = DataBindingUtil.inflate(inflater, bindingLayoutId(), container, false)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Asks the update stand-in again and publishes the answer in viewModel.needUpdateLiveData. */
    suspend fun checkUpdate() {
        viewModel.needUpdateLiveData.value = viewModel.hasNewerVersion()
    }

    /** Opens the VIP service page at [url]. */
    fun openVipService(url: String) {
        WebPageFragment.Launcher.start(this, url, "会员服务", 0)
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
