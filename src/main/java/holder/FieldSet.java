package holder;

/** Builder of the five-field value holders: each slot is set before the holder is made from it. */
public final class FieldSet {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
