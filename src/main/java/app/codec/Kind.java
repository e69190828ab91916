package app.codec;

/** The kind of a target key. */
public final class Kind {}
