/*
 * Loads one product's detail through the repository and reshapes it for the detail screen. The raw
 * variations become two lists of distinct colour and size cells, plus one summary per variation.
 * The favourite flag is returned beside the screen data, not inside it.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectDetailData
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell

class YLEcConnectDetailUseCase(val ylEcConnectRepository: YLEcConnectRepository) {
    /**
     * The product's detail at [detailUrl], its colours and sizes as cells (the variation shown
     * selected), with whether it is a favourite.
     */
    suspend fun getDetail(detailUrl: String): Pair<YLEcConnectDetailData, Boolean> {
        val json = ylEcConnectRepository.getDetail(detailUrl)
        // distinct keeps the order of first appearance, so variations red/S, red/M and blue/S give
        // the colours red and blue. Only a colour equal to the product's own colour is marked
        // selected; if none matches, none is. Sizes follow the same rule.
        val colors = json.variations.map { it.color }.distinct().map { YLEcConnectVariationCell(it, it == json.color) }
        val sizes = json.variations.map { it.size }.distinct().map { YLEcConnectVariationCell(it, it == json.size) }
        val detail = YLEcConnectDetailData(
            product = ProductDetailInfo(json.id, json.name, json.description),
            colorVariationList = colors,
            sizeVariationList = sizes,
            variationList = json.variations.map { ProductSummaryInfo(it.id, it.color, it.size) },
            taxText = json.taxText,
            cartUrl = json.cartUrl,
            cartAddUrl = json.cartAddUrl,
            favoriteId = json.favoriteId,
        )
        return detail to json.favorite
    }
}
