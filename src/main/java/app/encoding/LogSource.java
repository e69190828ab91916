package app.encoding;

/** The source part of a LogEvent. */
public final class LogSource {
}
