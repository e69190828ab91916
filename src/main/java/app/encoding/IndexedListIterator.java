package app.encoding;

import app.codec.AbstractIndexedIterator;

/** An unmodifiable list iterator that reads each position through getElement. */
public abstract class IndexedListIterator extends AbstractIndexedIterator {

  public IndexedListIterator(int size, int position) {
    super(size, position);
  }

  public abstract Object getElement(int index);

  @Override
  public final Object get(int index) {
    return getElement(index);
  }
}
