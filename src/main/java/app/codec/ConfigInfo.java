package app.codec;

/** The config of a settings holder. */
public final class ConfigInfo {}
