/*
 * Wraps a DAO and a prepared query as a CloseableIterable; each iterator request runs the query
 * anew through the DAO, so a plain for-each loop also receives a closeable iterator.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterable;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.PreparedQuery;

import java.util.Iterator;

public class CloseableQueryIterable implements CloseableIterable {

    public final BaseDaoImpl collection;
    public final PreparedQuery query;

    public CloseableQueryIterable(BaseDaoImpl collection, PreparedQuery query) {
        this.collection = collection;
        this.query = query;
    }

    @Override
    public CloseableIterator closeableIterator() {
        try {
            return this.collection.iterator(query, -1);
        } catch (Exception e) {
            throw new IllegalStateException("Could not build prepared-query iterator for " + this.collection.getDataClass(), e);
        }
    }

    @Override
    public Iterator iterator() {
        return closeableIterator();
    }

}
