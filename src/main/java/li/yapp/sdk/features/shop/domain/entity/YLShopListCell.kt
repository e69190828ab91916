package li.yapp.sdk.features.shop.domain.entity

/** The row at the end of a section of the shop list that shows only part of it: tapping it shows the whole section. */
data class YLShopListCell(val sectionIndex: Int, val hiddenCount: Int)
