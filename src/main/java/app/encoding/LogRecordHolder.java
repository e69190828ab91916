package app.encoding;

import app.codec.LogRequestState;

/**
 * The record of one log request, encoded by MediaInfo.
 */
public final class LogRecordHolder {
    public final LogRequestState state;

    public LogRecordHolder(LogRequestState state) {
        this.state = state;
    }
}
