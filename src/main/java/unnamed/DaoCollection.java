/*
 * An ORMLite DAO for the given data class and connection source; its iterator override only passes
 * through to the base class's closeable iterator.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.Iterator;

public final class DaoCollection extends BaseDaoImpl {

    public DaoCollection(ConnectionSource connectionSource, Class daoClass) throws SQLException {
        super(connectionSource, daoClass);
    }

    @Override
    public CloseableIterator iterator() {
        return super.iterator();
    }
}
