package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListThreadLocal extends ThreadLocal<List<BaseDaoCollection<?, ?>>> {

    @Override
    public List<BaseDaoCollection<?, ?>> initialValue() {
        // Each thread gets its own list, created on first get with room for 10.
        return new ArrayList<BaseDaoCollection<?, ?>>(10);
    }
}
