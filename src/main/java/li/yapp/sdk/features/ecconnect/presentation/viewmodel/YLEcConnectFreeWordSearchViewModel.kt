package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The product free-word search: the search word, two-way bound to the search field.
 */
class YLEcConnectFreeWordSearchViewModel : ViewModel() {
    val searchText = MutableLiveData<String>()
}
