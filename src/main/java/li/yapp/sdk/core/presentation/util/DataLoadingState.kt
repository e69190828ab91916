package li.yapp.sdk.core.presentation.util

/**
 * The state of a one-off job that a screen starts and shows, such as saving a book to the device.
 */
sealed class DataLoadingState {
    data object Initial : DataLoadingState()
    data object Loading : DataLoadingState()
    data class Error(val message: String) : DataLoadingState()
    data class Success(val bookPath: String) : DataLoadingState()
}
