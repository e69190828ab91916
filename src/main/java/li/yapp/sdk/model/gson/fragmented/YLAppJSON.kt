/*
 * Holds a Gson-read feed whose entries carry a SKU and a Base64 string, and turns an entry's
 * string into an image by decoding it to bytes and then to a bitmap.
 */
package li.yapp.sdk.model.gson.fragmented

import android.graphics.Bitmap
import android.util.Base64

import androidx.annotation.Keep

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

@Keep
open class YLAppJSON {
    var feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    @Instrumented
    class Entry : YLCommonEntry() {
        var sku: String = ""
        var content: String = ""

        private fun decodeBase64Content() = if (content.isNotEmpty()) Base64.decode(content, Base64.DEFAULT) else null

        // Returns null when content is empty; each read decodes again, and nothing is cached.
        val bitmapContent: Bitmap?
            get() {
                val b = decodeBase64Content() ?: return null
                return BitmapFactoryInstrumentation.decodeByteArray(b, 0, b.size)
            }
    }
}
