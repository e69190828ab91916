package li.yapp.sdk.core.presentation.view.model

/**
 * The kind of error a screen shows.
 */
sealed class ErrorType {
    data class ExceptionErrorType(val exception: Throwable) : ErrorType()

    companion object {
        /** The error to show for a failed network call. */
        fun fromNetWorkError(throwable: Throwable): ErrorType = ExceptionErrorType(throwable)
    }
}
