package li.yapp.sdk.model.gson

import java.util.Date

/** What every feed carries: its id, title, time of last update and entries. */
open class YLCommonFeed<E> {
    var id: String? = null
    var title: String? = null
    var updated: Date? = null
    var entry: List<E> = emptyList()
}
