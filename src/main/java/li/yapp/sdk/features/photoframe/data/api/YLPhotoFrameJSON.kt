/*
 * Holds a parsed photo-frame feed, extending the common feed and entry types with analytics
 * objects that start as empty instances.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoFrameJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Responses with equal updated values count as unchanged, so the data source ignores the later
     * one.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLEntry() {
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
