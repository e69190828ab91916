package app.codec;

/** The key of a settings holder. */
public final class KeyInfo {}
