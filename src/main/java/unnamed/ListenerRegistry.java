package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {

    /**
     * LinkedHashSet keeps insertion order and ignores duplicate adds; the methods below
     * synchronize on this registry.
     */
    public final Set<IQa> listeners = new LinkedHashSet<>();

    public synchronized void removeListener(IQa listener) {
        listeners.remove(listener);
    }

    public synchronized void addListener(IQa listener) {
        listeners.add(listener);
    }

    public synchronized boolean containsListener(IQa listener) {
        return listeners.contains(listener);
    }
}
