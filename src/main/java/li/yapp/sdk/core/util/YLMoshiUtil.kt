/*
 * Keeps one shared Moshi, built once, that reads Date through DateTimeAdapter, YLCategoryList
 * through YLCategoryListAdapter and other Kotlin classes by reflection, and exposes fromJson and
 * toJson for Class or Type targets. getJsonAdapter and getListJsonAdapter instead build a fresh
 * Moshi with only the reflection factory on each call, so their adapters do not use the Date or
 * category list adapters.
 */
package li.yapp.sdk.core.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList

object YLMoshiUtil {

    var moshi : Moshi

    init {

        val b = Moshi.Builder()
        // Custom adapters go in before KotlinJsonAdapterFactory so Moshi consults them first for
        // Date and YLCategoryList.
        b.add(DateTimeAdapter())
        b.add(YLCategoryListAdapter())
        val kotlinFactory = KotlinJsonAdapterFactory()
        b.add(kotlinFactory)
        moshi = b.build()
    }

    @JvmStatic
    fun<T> fromJson(value: String, type: Class<T>): T = moshi.adapter(type).fromJson(value) as T
    @JvmStatic
    fun<T> toJson(value: T, type: Class<T>): String = moshi.adapter(type).toJson(value)

    @JvmStatic
    fun<T> fromJson(value: String, type:Type): T = moshi
        .adapter<T>(type,Util.NO_ANNOTATIONS).fromJson(value) as T
    @JvmStatic
    fun<T> toJson(value: T, type:Type): String = moshi
        .adapter<T>(type,Util.NO_ANNOTATIONS).toJson(value)

    fun<T> getJsonAdapter(type: Class<T>) : JsonAdapter<T>{
        val b = Moshi.Builder()
        b.add(KotlinJsonAdapterFactory())
        val m =b.build()

        return m.adapter(type)
    }
     
    fun<T> getListJsonAdapter(type: Class<T>) : JsonAdapter<List<T>> {
        // Builds the List<T> type, e.g. Foo gives an adapter for a JSON array of Foo objects.
        val type = Types.newParameterizedType(MutableList::class.java, type)
        val b = Moshi.Builder()
        b.add(KotlinJsonAdapterFactory())
        val m =b.build()
        val f= m
            .adapter<List<T>>(type,Util.NO_ANNOTATIONS,null)

        return f
    }


    class DateTimeAdapter{
        var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
        @FromJson
        fun fromJson(dateString : String):Date?
            {
                try {
                    // SimpleDateFormat keeps mutable state, so each use of sdf is synchronized on
                    // the adapter.
                    val date = synchronized(this) { sdf.parse(dateString) }

                    return date
                }catch (e:ParseException){
                    // An unparseable string becomes a null Date instead of failing the whole
                    // document.
                    return null
                }
            }

        @ToJson
        fun toJson(value: Date): String {
            val str = synchronized(this) { sdf.format(value) }
            return str
        }
    }

    class YLCategoryListAdapter {
        @FromJson
        fun listFromJson(value : List<YLCategory>) : YLCategoryList{
            // Moshi first reads the JSON array as List<YLCategory>, then the entries are copied
            // into a new YLCategoryList.
            val model = YLCategoryList()
            model.addAll(value)
            return model
        }
        @ToJson
        fun listToJson(value : YLCategoryList) : List<YLCategory>{
            // Copying into a plain list makes Moshi write the categories as a JSON array.
            val list = ArrayList<YLCategory>()
            list.addAll(value)
            return list
        }
    }
}
