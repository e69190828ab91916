/*
 * Groups the data for one product detail screen: the product, color and size variation cells
 * beside the raw variation summaries, tax label, cart URLs and favorite id.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo

data class YLEcConnectDetailData(
    val product: ProductDetailInfo,
    val colorVariationList: List<YLEcConnectVariationCell>,
    val sizeVariationList: List<YLEcConnectVariationCell>,
    val variationList: List<ProductSummaryInfo>,
    val taxText: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val favoriteId: String,
)
