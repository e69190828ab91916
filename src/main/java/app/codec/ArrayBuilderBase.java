package app.codec;

import java.util.Arrays;
import java.util.Objects;

/**
 * Collects elements into contents. Once the array has been handed to a built list, forceCopy is
 * set and the next add works on a copy, so the built list never changes.
 */
public abstract class ArrayBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilderBase(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity cannot be negative but was: " + capacity);
        }
        this.contents = new Object[capacity];
    }

    /** Null elements are refused. */
    public ArrayBuilderBase add(Object element) {
        Objects.requireNonNull(element);
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, size * 2));
        } else if (forceCopy) {
            contents = contents.clone();
        }
        forceCopy = false;
        contents[size++] = element;
        return this;
    }
}
