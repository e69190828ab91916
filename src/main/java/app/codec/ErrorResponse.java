package app.codec;

/**
 * A response that carries an error code; ErrorCodeAdapter writes it.
 */
public final class ErrorResponse {
    public final ErrorCode errorCode;

    public ErrorResponse(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
