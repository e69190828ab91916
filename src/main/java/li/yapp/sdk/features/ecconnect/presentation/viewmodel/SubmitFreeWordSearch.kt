/*
 * Submits a free-word search. The trimmed word is saved to history unless it is empty. It is then
 * pushed as a Search action and to the last resumed list.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.util.Log

import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

internal suspend fun YLEcConnectFreeWordSearchViewModel.submitFreeWordSearch(searchWord : String,searchParam: SearchParam){
    Log.d(YLEcConnectFreeWordSearchViewModel.TAG, "submitFreeWordSearch: $searchWord")
    val nowSearchWord = searchWord.trim().toString()
    if(nowSearchWord.isNotEmpty()){
        repository.saveHistory(nowSearchWord)
    }
    searchText.value = nowSearchWord
    hasSearched = true
    // Blank input sets freeWord to null, not to an empty string.
    val newSearchParam = searchParam.copy(freeWord = nowSearchWord.ifEmpty { null })
    actions.value = YLEcConnectFreeWordSearchViewModel.Action.Search(newSearchParam)
    YLEcConnectListViewModel.updateSearchParam(newSearchParam)
}
