package li.yapp.sdk.model.gson

/** A feed entry with a summary, a content link and its categories. */
open class YLEntry : YLCommonEntry() {
    var summary: String? = null
    var content: YLContent? = null
    var category: YLCategoryList = YLCategoryList()
}
