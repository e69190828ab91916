package li.yapp.sdk.features.news.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The news search screen: the search word, two-way bound to the search bar.
 */
class YLPrSearchViewModel : ViewModel() {
    val searchText = MutableLiveData<String>()
}
