/*
 * Iterable over an ORMLite closeable iterable that keeps at most one open iterator. Each new
 * iteration closes the previous one, and close releases the current one.
 */
package unnamed;

import com.j256.ormlite.misc.IOUtils;

import com.j256.ormlite.dao.CloseableIterable;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.CloseableWrappedIterable;

import java.io.Closeable;
import java.io.IOException;

public class ResettableCloseableIterable<T> implements CloseableWrappedIterable<T> {

    public final CloseableIterable<T> iterable;
    public CloseableIterator<T> iterator;

    public ResettableCloseableIterable(CloseableIterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public void close() throws IOException {
        Closeable closeable = iterator;
        if (closeable != null) {
            closeable.close();
            // Clearing the field makes a second close do nothing.
            iterator = null;
        }
    }

    @Override
    public CloseableIterator<T> closeableIterator() {
        // Any earlier iterator is closed before a new one is opened, and errors from that close
        // are ignored, so every iteration restarts from the beginning.
        IOUtils.closeQuietly(this);
        iterator = iterable.closeableIterator();
        return iterator;
    }

    @Override
    public CloseableIterator<T> iterator() {
        // For-each loops go through the same path, so they also reset and close the earlier
        // iterator.
        return closeableIterator();
    }
}
