package app.codec;

/** A response that carries an error. */
public final class ErrorResponse {}
