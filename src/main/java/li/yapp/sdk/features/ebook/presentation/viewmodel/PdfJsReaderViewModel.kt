/*
 * Loads data for a PDF.js reader from a URL and exposes it as a State flow. The state stays
 * Prepared until the use case's onStart switches it to Loading, and then becomes Loaded or Error.
 * A cached result both signals showCacheError and is shown as Loaded.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

class PdfJsReaderViewModel @Inject constructor(
    application: Application,
    private val pdfJsReaderUseCase: PdfJsReaderUseCase
): AndroidViewModel(application) {

    sealed class State {
        data object Prepared: State()
        data object Loading: State()
        data class Error(val errorType: ErrorType): State()
        data class Loaded(val data: PdfJsData): State()
    }

    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = _state

    /**
     * This flow has no replay, so a cache signal sent while nothing is collecting is not delivered
     * later.
     */
    private val _showCacheError = MutableSharedFlow<Unit>()
    val showCacheError = _showCacheError.asSharedFlow()

    /**
     * The state moves to Loading through onStart, not here, so it stays Prepared until the use
     * case actually starts.
     */
    fun loadData(url: String) {
        viewModelScope.launch {
            when (
                val result = pdfJsReaderUseCase.loadData(
                    imageUrl = url,
                    onStart = {
                        _state.update { State.Loading }
                    }
                )
            ) {
                is YLResult.Success -> {
                    // Cache only emits showCacheError at this point, and its data is applied as
                    // Loaded just below. Any other outcome leaves the state unchanged.
                    when (result.data) {
                        is PdfJsDataState.Cache -> _showCacheError.emit(Unit)
                        is PdfJsDataState.Failed -> _state.update {
                            State.Error(errorType = result.data.errorType)
                        }
                        is PdfJsDataState.Loaded -> _state.update {
                            State.Loaded(data = result.data.data)
                        }
                        else -> {}
                    }
                    (result.data as? PdfJsDataState.Cache)?.let { cache -> _state.update { State.Loaded(data = cache.data) } }
                }
                is YLResult.Error -> {
                    // An exception reported by the use case becomes an ExceptionErrorType error.
                    _state.update { State.Error(errorType = ErrorType.ExceptionErrorType(result.exception)) }
                }
            }
        }
    }

}
