package keys;

/** Builder of a typed key: its type and count are set before the key is made from it. */
public final class KeySpecBuilder {
    public Object type;
    public Object count;
}
