package app.codec;

/** The options of a bundle state. */
public final class Options {}
