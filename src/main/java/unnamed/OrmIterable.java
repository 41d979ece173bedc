/*
 * Wraps an ORMLite DAO as a closeable iterable; each call to either iterator method builds a new
 * DAO iterator.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterable;
import com.j256.ormlite.dao.CloseableIterator;

import java.util.Iterator;

public class OrmIterable implements CloseableIterable {
    public final BaseDaoImpl daoCollection;

    public OrmIterable(BaseDaoImpl daoCollection) {
        this.daoCollection = daoCollection;
    }

    @Override
    public CloseableIterator closeableIterator() {
        try {
            return daoCollection.iterator(-1);
        } catch (Exception e) {
            throw new IllegalStateException("Could not build iterator for " + daoCollection.getDataClass(), e);
        }
    }

    @Override
    public Iterator iterator() {
        // The plain Iterator returned here is still the closeable one, so callers can cast it and
        // close it.
        return closeableIterator();
    }
}
