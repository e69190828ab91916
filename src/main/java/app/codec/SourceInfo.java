package app.codec;

/** The source of a settings holder. */
public final class SourceInfo {}
