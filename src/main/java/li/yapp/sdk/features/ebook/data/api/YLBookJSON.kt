package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/** The bookshelf's feed: one entry for each series, whose links are its books. */
class YLBookJSON {
    var feed: Feed = Feed()

    class Feed : YLFeed<Entry>()

    class Entry : YLEntry()
}
