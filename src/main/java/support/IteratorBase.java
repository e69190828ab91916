package support;

import com.google.common.collect.UnmodifiableListIterator;

/**
 * Base of the read-only list iterators: add, set and remove throw UnsupportedOperationException.
 * The int names the kind of iterator a subclass is; nothing reads it back.
 */
public abstract class IteratorBase extends UnmodifiableListIterator {

  public IteratorBase(int kind) {}
}
