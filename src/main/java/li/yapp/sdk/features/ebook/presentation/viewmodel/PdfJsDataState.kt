package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

/**
 * A PDF's load for the PDF.js reader: fetched ([Loaded]), the copy kept from an earlier fetch when
 * the server can't be reached ([Cache]), or the server's refusal ([Failed]).
 */
sealed class PdfJsDataState {
    class Loaded(val data: PdfJsData) : PdfJsDataState()
    class Cache(val data: PdfJsData) : PdfJsDataState()
    data class Failed(val errorType: ErrorType) : PdfJsDataState()
}
