package li.yapp.sdk.model.gson

/** What every feed entry carries. */
open class YLCommonEntry {
    var id: String? = null
    var title: String? = null

    /** Where the entry leads, the first link foremost. */
    @JvmField var link: List<YLLink> = emptyList()
}
