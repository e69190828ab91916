/*
 * Walks a MultiValueMap as one key and value entry per stored value, going through the outer map's
 * entries and each entry's value collection. valueIterator starts empty, so the first next fetches
 * the first map entry. remove deletes through the value iterator, drops the map entry once its
 * collection is empty, and lowers the owner's totalSize.
 */
package app.codec;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapEntryIterator implements Iterator {
    public final MultiValueMap owner;
    public final Iterator<Map.Entry<Object, Collection<Object>>> mapIterator;
    public Object currentKey;
    public Collection<Object> currentCollection;
    public Iterator<Object> valueIterator;

    public MultimapEntryIterator(MultiValueMap owner) {
        this.owner = owner;
        this.mapIterator = owner.map.entrySet().iterator();
        currentKey = null;
        currentCollection = null;
        valueIterator = Collections.emptyIterator();
    }

    public boolean hasNextEntry() {
        return mapIterator.hasNext() || valueIterator.hasNext();
    }

    public Object nextEntry() {
        // Advancing only when the current values run out means an empty collection in the map
        // would make valueIterator.next throw NoSuchElementException.
        if (!valueIterator.hasNext()) {
            Map.Entry<Object, Collection<Object>> mapEntry = mapIterator.next();
            currentKey = mapEntry.getKey();
            currentCollection = mapEntry.getValue();
            valueIterator = currentCollection.iterator();
        }
        return new ImmutableEntry(currentKey, valueIterator.next());
    }

    public void removeEntry() {
        // Must follow a next call; before any next, the empty starting iterator throws
        // IllegalStateException.
        valueIterator.remove();
        Objects.requireNonNull(currentCollection);
        if (currentCollection.isEmpty()) {
            // With {a: [1]}, next and then remove leave the map empty and totalSize 0.
            mapIterator.remove();
        }
        owner.totalSize--;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextEntry();
    }

    @Override
    public Object next() {
        return this.nextEntry();
    }

    @Override
    public void remove() {
        this.removeEntry();
    }
}
