package app.codec;

/** The target of a config wrapper. */
public final class Target {}
