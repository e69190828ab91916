package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * One variation of a product: its id with the colour and size it stands for.
 */
data class ProductSummaryInfo(
    val id: String,
    val color: String,
    val size: String,
)
