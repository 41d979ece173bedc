/*
 * Keeps a set of okhttp Route objects in insertion order, ignoring duplicates. The add, remove and
 * membership methods each lock on the registry instance.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class ListenerRegistry {

    public final Set<Route> listeners = new LinkedHashSet<>();

    public synchronized void removeListener(Route listener) {
        listeners.remove(listener);
    }

    public synchronized void addListener(Route listener) {
        listeners.add(listener);
    }

    public synchronized boolean containsListener(Route listener) {
        return listeners.contains(listener);
    }
}
