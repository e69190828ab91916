package app.codec;

/** The mode of a bundle state. */
public final class Mode {}
