// Stand-in for the maker's remote configuration (not served by any registry): text values from the "config" section of the stand-in's settings file.
package com.welsalia.common.util

object ConfigUtil {
    /** The configured value of [key] (e.g. "vip_service", "contact_email"), null when not configured. */
    fun getConfig(key: String): String? = Settings.config(key)
}
