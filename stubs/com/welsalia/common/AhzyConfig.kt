// Stand-in for the maker's common library (not served by any registry): the app's parameters, read from its IAhzyParamsProvider.
package com.welsalia.common

import android.app.Application

object AhzyConfig {
    /** The distribution channel the app reports; "" when the application provides none. */
    fun getChannel(app: Application): String = (app as? IAhzyParamsProvider)?.getChannel() ?: ""
}
