/*
 * Set base whose equals and hashCode follow the Set contract, using the subclass's size,
 * containsAll and iterator.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
  /**
   * Filled on first use by RegularImmutableMapEntrySet and reused afterwards; transient, so it is
   * not serialized.
   */
  public transient ImmutableList cachedAsList;

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Set)) {
      return false;
    }
    Set set = (Set) obj;
    try {
      if (size() != set.size() || !containsAll(set)) {
        z = false;
      }
      return z;
    } catch (NullPointerException | ClassCastException unused) {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    Iterator it = iterator();
    int i = 0;
    while (it.hasNext()) {
      Object next = it.next();
      // Sums element hashes with null as 0 and wraps on overflow.
      i += next != null ? next.hashCode() : 0;
    }
    return i;
  }
}
