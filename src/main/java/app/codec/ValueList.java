package app.codec;

/** A list of values of a bundle state or target key. */
public final class ValueList {}
