package maps;

import app.codec.ItemSource;

/** A compact hash map that hands out its key array. */
public class ArrayBackedMap extends ItemSource {

    public Object[] keys() {
        return keys;
    }
}
