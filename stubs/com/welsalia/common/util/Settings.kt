// Stand-in for the maker's remote settings (not served by any registry): the one reader of the stand-in's settings file com/welsalia/common/settings.json.
package com.welsalia.common.util

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object Settings {
    private const val FILE = "com/welsalia/common/settings.json"

    val root: JsonObject by lazy {
        val stream = Settings::class.java.classLoader!!.getResourceAsStream(FILE)
            ?: error("$FILE is not on the class path")
        stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    /** The boolean [key] of [section] (or of the top level), [default] when absent. */
    fun flag(key: String, default: Boolean, section: String? = null): Boolean {
        val obj = if (section == null) root else root.getAsJsonObject(section) ?: return default
        val value = obj.get(key) ?: return default
        return if (value.isJsonNull) default else value.asBoolean
    }

    /** The text value [key] of the "config" section, null when absent. */
    fun config(key: String): String? {
        val value = root.getAsJsonObject("config")?.get(key) ?: return null
        return if (value.isJsonNull) null else value.asString
    }
}
