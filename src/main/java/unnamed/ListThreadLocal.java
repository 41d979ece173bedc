/*
 * Gives each thread its own list of ORMLite DAOs, created lazily with an initial capacity of 10.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;

import java.util.ArrayList;
import java.util.List;

public final class ListThreadLocal extends ThreadLocal<List<BaseDaoImpl<?, ?>>> {

    @Override
    public List<BaseDaoImpl<?, ?>> initialValue() {
        return new ArrayList<BaseDaoImpl<?, ?>>(10);
    }
}
