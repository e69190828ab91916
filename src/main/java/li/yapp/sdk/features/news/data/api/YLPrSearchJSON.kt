package li.yapp.sdk.features.news.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

/** The news search's answer: a feed of the matching entries. */
@Keep
class YLPrSearchJSON {
    var feed: YLFeed<Entry> = YLFeed()

    @Keep
    class Entry : YLCommonEntry() {
        /** The entry's picture: its first link of an image type. */
        val imageLink: YLLink?
            get() = link.firstOrNull { it.type.startsWith("image/") }

        /** Where a tap leads: its first link that is not an image. */
        val pageLink: YLLink?
            get() = link.firstOrNull { !it.type.startsWith("image/") }
    }
}
