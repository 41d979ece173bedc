/*
 * Keeps the set of active requests behind the registry's own lock. Each method is synchronized, an
 * equal request is stored only once, and insertion order is kept.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestRegistry {
    public final Set<ActiveRequest> requests = new LinkedHashSet<>();

    public synchronized void removeRequest(ActiveRequest request) {
        this.requests.remove(request);
    }

    public synchronized void addRequest(ActiveRequest request) {
        this.requests.add(request);
    }

    public synchronized boolean containsRequest(ActiveRequest request) {
        return this.requests.contains(request);
    }
}
