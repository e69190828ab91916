package li.yapp.sdk.features.ebook.presentation.viewmodel

/** The outcome of a use case: its data, or the exception that stopped it. */
sealed class YLResult<out T> {
    data class Success<out T>(val data: T) : YLResult<T>()
    data class Error(val exception: Throwable) : YLResult<Nothing>()
}
