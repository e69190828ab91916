package li.yapp.sdk.features.ecconnect.data.api

/** A page of a product list as the API gives it: the products of the page and the whole count. */
data class YLEcConnectListJSON(
    val totalCount: Long = 0,
    val countText: String = "",
    val cartUrl: String = "",
    val screenNameId: String = "",
    val items: List<Item> = emptyList(),
) {
    /** A product; a lite product opens the page named by the "url" query of its detailUrl. */
    data class Item(
        val id: String = "",
        val title: String = "",
        val subTitle: String = "",
        val price: String = "",
        val taxText: String = "",
        val imageUrl: String = "",
        val favorite: Boolean = false,
        val isNew: Boolean = false,
        val isSale: Boolean = false,
        val hasStock: Boolean = false,
        val favoriteId: String = "",
        val isLite: Boolean = false,
        val detailUrl: String = "",
    )
}

/** The look of a tab's screens as the API gives it: colours as "#rrggbb". */
data class YLEcConnectAppearanceJSON(
    val list: ListView? = null,
    val detailView: View? = null,
    val searchView: View? = null,
    val freeWordSearchView: View? = null,
) {
    data class ListView(val backgroundColor: String? = null, val textColor: String? = null, val columnCount: Int = 0)

    data class View(val backgroundColor: String? = null, val textColor: String? = null)
}
