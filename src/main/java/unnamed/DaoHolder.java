/*
 * Abstract base holding an ORMLite Dao, set through setDao and marked transient.
 */
package unnamed;

import com.j256.ormlite.dao.Dao;

public abstract class DaoHolder<T, ID> {

    public transient Dao<T, ID> dao;

    public DaoHolder() {
    }

    public void setDao(Dao<T, ID> dao) {
        this.dao = dao;
    }
}
