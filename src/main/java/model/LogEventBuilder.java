package model;

/** The fields of a LogEvent before it is built; each may be null. */
public final class LogEventBuilder {
    public Object eventTimeMs;
    public Object clientInfo;
    public Object logSource;
    public Object sdkVersion;
    public Object appVersion;
    public Object osVersion;
    public Object deviceModel;
}
