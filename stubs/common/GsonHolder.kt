// Stand-in for the maker's utility library (not served by any registry): one shared Gson.
package common

import com.google.gson.Gson

object GsonHolder {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
