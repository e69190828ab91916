package li.yapp.sdk.features.animationlayout.data.api

import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/** The home screen's feed: its entries, each leading to its first link. */
class YLHomeJSON {
    var feed: Feed = Feed()

    class Feed : YLFeed<Entry>()

    class Entry : YLEntry()
}
