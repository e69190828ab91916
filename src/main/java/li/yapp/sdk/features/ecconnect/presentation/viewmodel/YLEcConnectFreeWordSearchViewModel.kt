package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

/**
 * The product free-word search: the search word, two-way bound to the search field; a submitted
 * word is saved to the history and handed on as a [Action.Search].
 */
class YLEcConnectFreeWordSearchViewModel(val repository: YLEcConnectFreeWordSearchRepository) : ViewModel() {
    val searchText = MutableLiveData<String>()

    /** Whether a search has been submitted on this screen. */
    var hasSearched = false

    /** What the screen is to do next. */
    val actions = MutableLiveData<Action>()

    sealed class Action {
        /** Search the list with [searchParam]. */
        data class Search(val searchParam: SearchParam) : Action()
    }

    companion object {
        const val TAG = "YLEcConnectFreeWordSearchViewModel"
    }
}
