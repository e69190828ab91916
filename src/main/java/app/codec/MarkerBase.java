package app.codec;

/**
 * Empty abstract class with no members, serving only as a common supertype.
 */
public abstract class MarkerBase {}
