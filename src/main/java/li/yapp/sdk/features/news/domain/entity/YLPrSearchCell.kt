package li.yapp.sdk.features.news.domain.entity

/** A row of the news search list: a found entry (title, picture) or a word searched before; a tap runs [onClick]. */
data class YLPrSearchCell(
    val title: String,
    val imageUrl: String?,
    val cellType: CellType,
    val onClick: () -> Unit
) {
    enum class CellType { SEARCH_RESULT, HISTORY }
}
