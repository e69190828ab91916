package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

/** A row of the bookshelf's series list: the series' title (what the row shows) and its books. */
data class YLBookSeriesCell(val title: String, val books: List<YLLink>) {
    override fun toString() = title
}
