package app.encoding;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Base of the immutable lists and sets: the mutators of AbstractCollection already throw
 * UnsupportedOperationException. The get* names read the internal* ones, so a view over a list
 * reaches the array that the list itself exposes.
 */
public abstract class ImmutableCollection extends AbstractCollection {

  /** Writes the elements from slot 0 on and returns how many were written. */
  public int copyInto(Object[] objArr) {
    int i = 0;
    for (Iterator it = iterator(); it.hasNext(); ) {
      objArr[i++] = it.next();
    }
    return i;
  }

  /** The backing array, or null when the elements are not held in one. */
  public Object[] internalArray() {
    return null;
  }

  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  public Object[] getArray() {
    return internalArray();
  }

  public int getStartIndex() {
    return internalArrayStart();
  }

  public int getEndIndex() {
    return internalArrayEnd();
  }
}
