package app.codec;

/** The type of a typed key. */
public final class KeyType {}
