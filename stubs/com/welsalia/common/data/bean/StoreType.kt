// Stand-in for the maker's common library (not served by any registry): the store the app is published in, with its contact address from the settings stand-in.
package com.welsalia.common.data.bean

import com.welsalia.common.util.ConfigUtil

enum class StoreType {
    ERMA;

    /** The contact e-mail address of the settings stand-in (settings.json, config.contact_email). */
    val email: String?
        get() = ConfigUtil.getConfig("contact_email")
}
