package li.yapp.sdk.features.ecconnect.presentation.view.item

import androidx.lifecycle.MutableLiveData

/**
 * The price range of the product search, two-way bound to its two text fields.
 */
class SearchPriceItem {
    val minPrice = MutableLiveData<String>()
    val maxPrice = MutableLiveData<String>()
}
