package app.encoding;

/** The client part of a LogEvent. */
public final class ClientInfo {
}
