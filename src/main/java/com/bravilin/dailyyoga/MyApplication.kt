/*
 * Sets the app up at process start by storing itself in app, initializing CommonLib and
 * registering each screen's ViewModel with Koin, so screens can get them by injection. As
 * IAhzyParamsProvider it answers with a fixed non-debug flag and a channel read from the manifest
 * meta-data. The companion holds two process-wide LiveData practice settings, starting at easy and
 * off, which any screen can observe or change.
 */
package com.bravilin.dailyyoga

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import com.bravilin.dailyyoga.module.health.HealthCenterViewModel
import com.bravilin.dailyyoga.module.home.HomePageViewModel
import com.bravilin.dailyyoga.module.home_tab.HomeTabViewModel
import com.bravilin.dailyyoga.module.mine.MineViewModel
import com.bravilin.dailyyoga.module.mine.vip.VipViewModel
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsDetailsViewModel
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsListViewModel
import com.welsalia.common.CommonLib
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application(), IAhzyParamsProvider {

    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: MyApplication

        /** 难度：0 简单、1 中等、2 困难（每个动作 10 / 20 / 40 秒） */
        val durationType = MutableLiveData(0)

        /** 练完一个动作后是否自动进入下一个 */
        val autoNext = MutableLiveData(false)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before CommonLib.init and startKoin, so anything they run can already reach app.
        app = this
        CommonLib.init(this)
        startKoin {
            androidContext(this@MyApplication)
            modules(module {
                viewModel { MYBaseViewModel(androidApplication()) }
                viewModel { HomeTabViewModel(androidApplication()) }
                viewModel { HomePageViewModel(androidApplication()) }
                viewModel { TutorialsListViewModel(androidApplication()) }
                // A caller may pass a Bundle as a Koin parameter; without one the ViewModel gets a
                // new empty Bundle, never null.
                viewModel { params -> TutorialsDetailsViewModel(androidApplication(), params.getOrNull(android.os.Bundle::class) ?: android.os.Bundle()) }
                viewModel { HealthCenterViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
            })
        }
    }

    /**
     * Constant, so debug-only behaviour behind this flag stays off in every build.
     */
    override fun isDebug() = false

    /** 渠道：清单中的 meta-data CHANNEL */
    override fun getChannel() =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL") ?: ""
}
