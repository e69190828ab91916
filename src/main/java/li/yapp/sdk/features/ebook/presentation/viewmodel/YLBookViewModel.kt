package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase

/** The bookshelf's state: its series, loaded through [useCase], and the series picked. */
class YLBookViewModel(private val useCase: YLBookUseCase) : ViewModel() {
    private val _series = MutableLiveData<List<YLBookSeriesCell>>()
    val series: LiveData<List<YLBookSeriesCell>> = _series

    private val _selectedSeries = MutableLiveData<YLBookSeriesCell>()
    val selectedSeries: LiveData<YLBookSeriesCell> = _selectedSeries

    private val _failure = MutableLiveData<Throwable>()
    val failure: LiveData<Throwable> = _failure

    fun load(url: String) {
        viewModelScope.launch {
            runCatching { useCase.getSeries(url) }
                .onSuccess { _series.value = it }
                .onFailure { _failure.value = it }
        }
    }

    /** Picks the series at [position] of the list; a position past the list picks nothing. */
    fun selectBook(position: Int) {
        _selectedSeries.value = _series.value?.getOrNull(position) ?: return
    }
}
