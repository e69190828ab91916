package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData

/**
 * A book's load: its pages from the server ([Loaded]), from the copy saved on the device when the
 * server can't be reached ([Cache]), or the server's refusal ([Failed]), which has no pages.
 */
sealed class BookDataState {
    open val data: BookPagesData
        get() = throw IllegalStateException("$this has no pages")

    class Loaded(override val data: BookPagesData) : BookDataState()
    class Cache(override val data: BookPagesData) : BookDataState()
    data class Failed(val errorType: ErrorType) : BookDataState()
}
