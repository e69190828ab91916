package li.yapp.sdk.features.ecconnect.data.api

/**
 * A product's detail as the API gives it: the variation shown ([color], [size]) among all of the
 * product's variations, its cart's pages and whether it is a favourite.
 */
data class YLEcConnectDetailJSON(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val color: String = "",
    val size: String = "",
    val variations: List<Variation> = emptyList(),
    val taxText: String = "",
    val cartUrl: String = "",
    val cartAddUrl: String = "",
    val favoriteId: String = "",
    val favorite: Boolean = false,
) {
    data class Variation(val id: String = "", val color: String = "", val size: String = "")
}
