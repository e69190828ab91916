package app.codec;

/** The entry of an ItemSource at a slot: it keeps the key and reads the value through the map. */
public final class ItemView extends EntryBase {
    public final ItemSource source;
    public final Object key;

    public ItemView(ItemSource source, int index) {
        this.source = source;
        this.key = source.keys[index];
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return source.get(key);
    }

    @Override
    public Object setValue(Object value) {
        return source.put(key, value);
    }
}
