package li.yapp.sdk.features.shop.domain.entity

/** A row of the shop list that shows one shop. */
data class YLShopCell(val shop: YLShopDetailData)
