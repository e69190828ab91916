/*
 * Builds Gson instances whose java.util.Date fields go through one shared YLDateTypeAdapter, and
 * each gson() call returns a new Gson.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.YLDateTypeAdapter
import java.util.Date

object YLGsonUtil {

    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ"

    private val dateTypeAdapter = YLDateTypeAdapter()

    @JvmStatic
    fun gson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Date::class.java, dateTypeAdapter)
        return gsonBuilder.create()
    }
}
