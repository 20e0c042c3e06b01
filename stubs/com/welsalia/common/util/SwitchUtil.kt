// Stand-in for the maker's remote switches (not served by any registry): the switches come from the stand-in's settings file (main switch on, so the purchase checks stay in force).
package com.welsalia.common.util

object SwitchUtil {
    /** The main switch (settings "main_switch"); it gates the purchase checks and screenshot blocking. */
    fun isMainSwitchOn(): Boolean = Settings.flag("main_switch", true)

    /** The named switch (e.g. an ad name) from settings "switches"; off when the settings don't name it. */
    fun isOn(name: String): Boolean = Settings.flag(name, false, "switches")

    /** Whether the log entry is switched off (settings "log_disabled"). */
    fun isLogDisabled(): Boolean = Settings.flag("log_disabled", false)
}
