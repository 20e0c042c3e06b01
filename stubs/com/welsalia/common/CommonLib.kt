// Stand-in for the maker's common library (not served by any registry): keeps the application for the stand-ins and sends the "duo" pay request to the billing stand-in (which answers unpaid).
package com.welsalia.common

import android.app.Activity
import android.app.Application

object CommonLib {
    /** The application, set by [init]; the stand-ins that need a context use it. */
    lateinit var app: Application

    /** Called first in the application's onCreate. */
    fun init(app: Application) {
        this.app = app
    }

    /** Pays the good whose order number is [buyNo]; the billing stand-in answers unpaid, on the main thread. */
    fun getDuoTraceInfo(activity: Activity, buyNo: String, callback: (Boolean, Int?, String?) -> Unit) {
        VipHelper.submitOrder(callback)
    }
}
