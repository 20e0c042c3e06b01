// Stand-in for the maker's common library (not served by any registry): keeps the application for the stand-ins.
package com.welsalia.common

import android.app.Application

object CommonLib {
    /** The application, set by [init]; the stand-ins that need a context use it. */
    lateinit var app: Application

    /** Called first in the application's onCreate. */
    fun init(app: Application) {
        this.app = app
    }
}
