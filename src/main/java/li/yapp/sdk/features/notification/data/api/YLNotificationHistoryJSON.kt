package li.yapp.sdk.features.notification.data.api

import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/** The notifications sent to the app: a feed of entries, each a notification's title and its summary, the body. */
class YLNotificationHistoryJSON {
    var feed: Feed = Feed()

    class Feed : YLFeed<YLEntry>()
}
