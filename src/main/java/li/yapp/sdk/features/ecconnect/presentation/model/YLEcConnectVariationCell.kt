package li.yapp.sdk.features.ecconnect.presentation.model

/**
 * One colour or size choice on the product detail screen.
 */
data class YLEcConnectVariationCell(
    val label: String,
    val isSelected: Boolean,
)
