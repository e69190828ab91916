package li.yapp.sdk.model.gson

/** What every feed entry carries. */
open class YLCommonEntry {
    var id: String? = null
    var title: String? = null
}
