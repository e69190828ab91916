package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * The shop map screen: which of the map, the shop list and the empty message are shown.
 */
class YLShopMapViewModel : ViewModel() {
    val shopListVisibility = MutableLiveData<Int>()
    val emptyMessageVisibility = MutableLiveData<Int>()
    val mapVisibility = MutableLiveData<Int>()

    /** The shops on the map, in the order of the shop list's pages. */
    var cells: List<YLShopDetailData> = emptyList()

    fun getCell(index: Int): YLShopDetailData? = cells.getOrNull(index)
}
