/*
 * Array-backed immutable list in which only the first length slots of elements belong to the list.
 * The internal-array accessors report that range as start 0 and end length.
 */
package app.encoding;

import app.codec.IndexChecks;

public final class RegularImmutableList extends ImmutableList {
    public final transient int length;
    public final transient Object[] elements;
    public static final RegularImmutableList EMPTY;
    
    static {
        EMPTY = new RegularImmutableList(0, new Object[0]);
    }
    
    public RegularImmutableList(final int length, final Object[] elements) {
        this.elements = elements;
        this.length = length;
    }
    
    @Override
    public final int copyInto(final Object[] a) {
        // Copies length slots, not elements.length, so the target needs room for at least length
        // elements.
        System.arraycopy(this.elements, 0, a, 0, this.length);
        return this.length;
    }
    
    @Override
    public final Object get(final int n) {
        IndexChecks.checkIndex(n, this.length);
        final Object o = this.elements[n];
        // getClass throws NullPointerException on a null slot, so get never returns null.
        o.getClass();
        return o;
    }
    
    @Override
    public final int internalArrayEnd() {
        return this.length;
    }
    
    @Override
    public final int internalArrayStart() {
        return 0;
    }
    
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
