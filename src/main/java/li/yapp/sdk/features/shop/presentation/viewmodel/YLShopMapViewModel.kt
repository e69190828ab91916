package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The shop map screen: which of the map, the shop list and the empty message are shown.
 */
class YLShopMapViewModel : ViewModel() {
    val shopListVisibility = MutableLiveData<Int>()
    val emptyMessageVisibility = MutableLiveData<Int>()
    val mapVisibility = MutableLiveData<Int>()
}
