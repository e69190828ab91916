package li.yapp.sdk.features.shop.presentation.viewmodel

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell

/** The shop list: its sections, each shown first with its first [PREVIEW_COUNT] shops. */
class YLShopViewModel(val sections: List<Section>) {
    data class Section(val title: String, val shops: List<YLShopDetailData>)

    /** The rows that a section shows first: its first shops, and a row for the rest if there are more. */
    fun getPreviewCells(sectionIndex: Int): List<Any> {
        val shops = sections[sectionIndex].shops
        val cells: List<Any> = shops.take(PREVIEW_COUNT).map(::YLShopCell)
        return if (shops.size > PREVIEW_COUNT) cells + YLShopListCell(sectionIndex, shops.size - PREVIEW_COUNT) else cells
    }

    /** Every shop of the section that [cell] ends. */
    fun getSectionCells(cell: YLShopListCell): List<YLShopCell> = sections[cell.sectionIndex].shops.map(::YLShopCell)

    companion object {
        const val PREVIEW_COUNT = 3
    }
}
