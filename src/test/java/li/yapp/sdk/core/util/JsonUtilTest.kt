/*
 * Round-trip tests for the shared Gson and Moshi setups. The Gson test writes a Date and reads it
 * back unchanged, and also reads an offset string to the same instant: 12:04:05 at +09:00 is
 * 03:04:05 UTC. The Moshi test round-trips a data class holding a Date and a YLCategoryList.
 */
package li.yapp.sdk.core.util

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class JsonUtilTest {
    class Dated(val updated: Date? = null)

    data class Item(val name: String, val updated: Date, val category: YLCategoryList)

    @Test
    fun gsonWritesAndReadsDatesAsIso8601() {
        val gson = YLGsonUtil.gson()
        /**
         * Date.UTC counts years from 1900 and months from zero.
         */
        val date = Date(Date.UTC(124, 0, 2, 3, 4, 5))
        val json = gson.toJson(Dated(date))
        assertEquals(date, gson.fromJson(json, Dated::class.java).updated)
        assertEquals(date, gson.fromJson("{\"updated\":\"2024-01-02T12:04:05+09:00\"}", Dated::class.java).updated)
    }

    @Test
    fun moshiRoundTripsDatesAndCategoryLists() {
        val item = Item(
            "a",
            Date(Date.UTC(124, 0, 2, 3, 4, 5)),
            YLCategoryList().apply { add(YLCategory("scheme", "term", "label")) }
        )
        val json = YLMoshiUtil.toJson(item, Item::class.java)
        val read = YLMoshiUtil.fromJson(json, Item::class.java)
        assertEquals(item, read)
        // Equality alone would also pass for any list with equal items, so the exact class read
        // back is checked as well.
        assertEquals(YLCategoryList::class.java, read.category.javaClass)
    }
}
