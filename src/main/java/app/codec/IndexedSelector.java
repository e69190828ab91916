/*
 * A SelectorBase whose valueAt reads one entry from the ItemSource given at construction, the same
 * source that is passed to the base class.
 */
package app.codec;

public final class IndexedSelector extends SelectorBase {

    // 0 selects keys, 1 selects item views, anything else selects values.
    public final int type;
    public final ItemSource source;

    public IndexedSelector(ItemSource itemSource, int type) {
        super(itemSource);
        this.type = type;
        this.source = itemSource;
    }

    @Override
    public final Object valueAt(int index) {
        Object value;
        ItemSource source = this.source;
        switch (type) {
            case 0: {
                Object[] items = source.keys;
                // getClass() throws NullPointerException on a null array before indexing. An
                // out-of-range index throws ArrayIndexOutOfBoundsException.
                items.getClass();
                value = items[index];
                break;
            }
            
            case 1: {
                // Creates a new view on every call, and the index is not bounds-checked here.
                value = new ItemView(source, index);
                break;
            }
            
            default: {
                Object[] items = source.values;
                items.getClass();
                value = items[index];
                break;
            }
        }
        return value;
    }
}
