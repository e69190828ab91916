/*
 * A product's id, name and description, as the detail screen shows them.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

data class ProductDetailInfo(
    val id: String,
    val name: String,
    val description: String,
)
