package li.yapp.sdk.features.news.presentation.viewmodel

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * The news search screen: the search word, two-way bound to the search bar; the list shows the
 * words searched before until a search is made, then the entries found, with their count.
 */
class YLPrSearchViewModel(private val useCase: YLPrSearchUseCase) : ViewModel() {
    interface Callback {
        fun redirect(link: YLLink)
        fun onCancelClick()
        fun onResultCountClick()
        fun hideSoftwareKeyboard()
    }

    enum class Action { Done }

    /** The search's address, from the screen's intent. */
    var url: String? = null
    var callback: Callback? = null

    val searchText = MutableLiveData<String>()
    val cells = MutableLiveData<List<YLPrSearchCell>>()
    /** Done once a search has finished; null while the history is shown. */
    val resultData = MutableLiveData<Action?>()
    /** The message of a failed history read, else null. */
    val historyData = MutableLiveData<Int?>()
    /** The message of a failed history delete, else null. */
    val deleteHistory = MutableLiveData<Int?>()
    /** The count of the entries found, or the failed search's message; null while the history is shown. */
    val resultCount = MutableLiveData<String?>()
    val isLoading = MutableLiveData(false)

    /** The load under way; a newer one replaces it, so an older answer never shows over a newer one. */
    private var job: Job? = null

    init {
        showHistory()
    }

    /** The search bar's keyboard action: Search searches for the word in the bar. */
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        search(searchText.value.orEmpty())
        return true
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun onResultCountClick() {
        callback?.onResultCountClick()
    }

    /** Deletes the word of the history row at [position]; no row (NO_POSITION) deletes nothing. */
    fun onHistoryCellSwiped(position: Int) {
        val cell = cells.value?.getOrNull(position) ?: return
        isLoading.value = false
        load {
            deleteHistory.value = if (attempt { useCase.deleteHistory(cell.title) }.isFailure) R.string.pr_search_history_delete_failed else null
            loadHistory()
        }
    }

    /**
     * Whitespace-only input becomes empty: it is neither searched nor kept in the history, and the
     * history is shown again.
     */
    private fun search(text: String) {
        val word = text.trim()
        searchText.value = word
        if (word.isEmpty()) {
            showHistory()
            return
        }
        callback?.hideSoftwareKeyboard()
        isLoading.value = true
        load {
            val result = attempt { useCase.search(requireNotNull(url), word) }
            isLoading.value = false
            val entries = result.getOrDefault(emptyList())
            cells.value = entries.map { entry ->
                YLPrSearchCell(entry.title.orEmpty(), entry.imageLink?.href, YLPrSearchCell.CellType.SEARCH_RESULT) {
                    entry.pageLink?.let { callback?.redirect(it) }
                }
            }
            val resources = useCase.baseApplication.resources
            resultCount.value = if (result.isSuccess) {
                resources.getQuantityString(R.plurals.pr_search_result_count, entries.size, entries.size, word)
            } else {
                resources.getString(R.string.pr_search_failed)
            }
            resultData.value = Action.Done
        }
    }

    private fun showHistory() {
        resultData.value = null
        resultCount.value = null
        isLoading.value = false
        load { loadHistory() }
    }

    private suspend fun loadHistory() {
        val result = attempt { useCase.getHistories() }
        historyData.value = if (result.isFailure) R.string.pr_search_history_failed else null
        cells.value = result.getOrDefault(emptyList()).map { word ->
            YLPrSearchCell(word, null, YLPrSearchCell.CellType.HISTORY) { search(word) }
        }
    }

    private fun load(block: suspend () -> Unit) {
        job?.cancel()
        job = viewModelScope.launch { block() }
    }

    /** The outcome of [block]; a load that a newer one replaced stops here rather than show a failure. */
    private suspend fun <T> attempt(block: suspend () -> T): Result<T> =
        runCatching { block() }.also { currentCoroutineContext().ensureActive() }
}
