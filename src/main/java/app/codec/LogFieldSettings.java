package app.codec;

/** Builder of a ConfigWrapper: its key, index and target are set before the wrapper is made. */
public final class LogFieldSettings {
    public Object key;
    public Object index;
    public Object target;
}
