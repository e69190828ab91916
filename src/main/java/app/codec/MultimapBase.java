package app.codec;

/** Base of the multimaps: a key maps to a collection of values. */
public abstract class MultimapBase {}
