// Stand-in for the maker's common library (not served by any registry): what the app's Application provides to the library.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean

    fun getChannel(): String
}
