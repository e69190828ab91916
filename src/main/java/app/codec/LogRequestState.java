package app.codec;

/**
 * The state of one log request: whether it is sent as JSON, and whether it still waits.
 */
public final class LogRequestState {
    public boolean isJson;
    public boolean pending = true;
}
