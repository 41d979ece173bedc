package unnamed;

import com.j256.ormlite.dao.CloseableIterable;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.LazyForeignCollection;

/**
 * An iterable that returns an iterator when we need to ask for the iterator.
 *
 * @param <DT>
 *            The data type of the objects that are going to be in this iterable.
 */
public class LazyIteratorIterable<DT> implements CloseableIterable<DT> {

  public final LazyForeignCollection<DT, ?> lazyForeignCollection;
  public final int iteratorFlags;

  public LazyIteratorIterable(LazyForeignCollection<DT, ?> collection, int flags) {
    this.lazyForeignCollection = collection;
    this.iteratorFlags = flags;
  }

  /**
   * Returns a closeable-iterator over the collection.
   */
  @Override
  public CloseableIterator<DT> closeableIterator() {
    try {
      return lazyForeignCollection.seperateIteratorThrow(iteratorFlags);
    } catch (Exception e) {
      // Iterable methods cannot throw checked exceptions, so failures are wrapped with the data
      // class in the message.
      throw new IllegalStateException("Could not build lazy iterator for "
          + lazyForeignCollection.dao.getDataClass(), e);
    }
  }

  @Override
  public CloseableIterator<DT> iterator() {
    // Plain for-each loops get the same closeable iterator and must close it too.
    return closeableIterator();
  }
}
