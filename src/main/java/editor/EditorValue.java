package editor;

/** Builder of a one-value holder. */
public final class EditorValue {
    public Object value;
}
