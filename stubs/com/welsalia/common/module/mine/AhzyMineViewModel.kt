// Stand-in for the maker's common library (not served by any registry): the "mine" page's view model; the update stand-in compares the installed version with the settings' latest version.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    /** True when a newer version than the installed one is known. */
    val needUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData(hasNewerVersion())

    /** The update stand-in: the latest version is the settings' config.latest_version_code. */
    fun hasNewerVersion(): Boolean {
        val app = getApplication<Application>()
        val latest = ConfigUtil.getConfig("latest_version_code")?.toLongOrNull() ?: return false
        val installed = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
        return latest > installed
    }
}
