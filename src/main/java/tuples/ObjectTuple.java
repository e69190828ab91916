package tuples;

/** Builder of the seven-slot value holders: each slot is set before the holder is made from it. */
public final class ObjectTuple {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
