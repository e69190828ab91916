/*
 * Captures seven event values from a LogEventBuilder into public final fields that cannot be
 * reassigned after construction.
 */
package app.encoding;

import model.LogEventBuilder;

public final class LogEvent {
    public final Long eventTimeMs;
    public final ClientInfo clientInfo;
    public final LogSource logSource;
    public final Integer sdkVersion;
    public final Integer appVersion;
    public final Integer osVersion;
    public final Integer deviceModel;

    /**
     * Each cast throws ClassCastException if the builder field holds another type; nulls pass
     * through, so any field may be null.
     */
    public LogEvent(LogEventBuilder builder) {
        eventTimeMs = (Long) builder.eventTimeMs;
        clientInfo = (ClientInfo) builder.clientInfo;
        logSource = (LogSource) builder.logSource;
        sdkVersion = (Integer) builder.sdkVersion;
        appVersion = (Integer) builder.appVersion;
        osVersion = (Integer) builder.osVersion;
        deviceModel = (Integer) builder.deviceModel;
    }
}
