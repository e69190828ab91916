/*
 * Read-only, random-access List base whose subclasses supply size() and get(int). Lookup,
 * equality, hashing and sublists are built from those two calls, and iteration goes through
 * listIterator(int). Empty lists all share one ListElementView, and other lists get a view wrapped
 * around them with a start index. The index-based add, addAll, remove and set throw
 * UnsupportedOperationException.
 */
package app.encoding;

import app.codec.IndexChecks;
import com.google.common.collect.UnmodifiableIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  // Built over its own empty list: RegularImmutableList.EMPTY is still null here when
  // RegularImmutableList is the class initialized first.
  public static final ListElementView EMPTY_ITERATOR =
      new ListElementView(new RegularImmutableList(0, new Object[0]), 0);

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final void add(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int i, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) >= 0;
  }

  @Override
  public int copyInto(Object[] objArr) {
    int size = size();
    for (int i = 0; i < size; i++) {
      objArr[i] = get(i);
    }
    return size;
  }

  /**
   * Follows the List contract, so any List with equal elements in the same order is equal whatever
   * its class; elements match when they are the same reference or the left one is non-null and
   * equals the right.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof List) {
      List list = (List) obj;
      int size = size();
      if (size == list.size()) {
        int i = 0;
        // Random-access lists are compared by index; [a, b] against an ArrayList [a, c] returns
        // false at i = 1.
        if (list instanceof RandomAccess) {
          while (i < size) {
            Object obj2 = get(i);
            Object obj3 = list.get(i);
            if (obj2 != obj3) {
              if (obj2 == null || !obj2.equals(obj3)) {
                return false;
              }
            }
            i++;
          }
          return true;
        }
        UnmodifiableIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
          if (it.hasNext()) {
            Object next = listIterator.next();
            Object next2 = it.next();
            if (next != next2 && (next == null || !next.equals(next2))) {
              return false;
            }
          } else {
            return false;
          }
        }
        // The other iterator must also be exhausted, or it held more elements than this list.
        if (it.hasNext()) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Uses the List rule h = 31 * h + element hash, starting from 1; elements with hashes 2 and 3
   * give (31 + 2) * 31 + 3 = 1026.
   */
  @Override
  public final int hashCode() {
    int size = size();
    int i = 1;
    for (int i2 = 0; i2 < size; i2++) {
      i = (i * 31) + get(i2).hashCode();
    }
    return i;
  }

  @Override
  public final int indexOf(Object obj) {
    // Null is never searched for, so contains(null) is false rather than throwing.
    if (obj == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (obj.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (obj == null) {
      return -1;
    }
    for (int size = size() - 1; size >= 0; size--) {
      if (obj.equals(get(size))) {
        return size;
      }
    }
    return -1;
  }

  @Override
  public final Object remove(int i) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableList subList(int i, int i2) {
    IndexChecks.checkPositionIndexes(i, i2, size());
    // The third ImmutableSubList argument is a length, not an end index: with size 5, subList(1,
    // 4) gives ImmutableSubList(this, 1, 3), subList(0, 5) returns this, and subList(2, 2) returns
    // the shared empty list.
    int i3 = i2 - i;
    if (i3 == size()) {
      return this;
    }
    if (i3 == 0) {
      return RegularImmutableList.EMPTY;
    }
    return new ImmutableSubList(this, i, i3);
  }

  @Override
  public final ListElementView listIterator(int i) {
    int size = size();
    // Valid starts are 0 through size inclusive, and an empty list admits only 0, so every empty
    // list gets the same EMPTY_ITERATOR.
    if (i < 0 || i > size) {
      throw new IndexOutOfBoundsException(
          IndexChecks.outOfBoundsMessage(i, size, "index"));
    } else if (isEmpty()) {
      return EMPTY_ITERATOR;
    } else {
      return new ListElementView(this, i);
    }
  }
}
