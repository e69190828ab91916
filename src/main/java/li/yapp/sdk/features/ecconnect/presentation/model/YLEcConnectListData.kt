/*
 * Holds one list result: its cells, total count and label, cart URL and screen id.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

data class YLEcConnectListData(
    val cartUrl: String = "",
    val countText: String = "",
    val totalCount: Long,
    val itemList: List<YLEcConnectCell> = emptyList(),
    val screenNameId: String
)
