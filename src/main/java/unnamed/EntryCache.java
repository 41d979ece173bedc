/*
 * Process-wide cache of HtmlPageCache entries keyed by each UriHolder's key, reached through a
 * lazily created singleton. obtainEntry returns one entry per key and resets that entry once it
 * reports itself expired.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class EntryCache {

    public ConcurrentHashMap<String, HtmlPageCache> cache = new ConcurrentHashMap<>();

    public static EntryCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Synchronized so that two threads asking for the same new key cannot each create and store a
     * separate entry.
     */
    public synchronized HtmlPageCache obtainEntry(UriHolder uriHolder) {
        HtmlPageCache cachedEntry = cache.get(uriHolder.getKey());
        if (cachedEntry == null) {
            cachedEntry = new HtmlPageCache(uriHolder);
            cache.put(uriHolder.getKey(), cachedEntry);
        } else {
            long now = System.currentTimeMillis();
            if (cachedEntry.isExpired(now)) {
                cachedEntry.reset(now);
            }
        }
        return cachedEntry;
    }

    public boolean hasEntry(UriHolder uriHolder) {
        return cache.containsKey(uriHolder.getKey());
    }

    /**
     * The holder class is initialized only on the first getInstance call, which makes creation
     * lazy and relies on class initialization for thread safety.
     */
    private static class InstanceHolder {
        public static EntryCache instance = new EntryCache();
    }

    public EntryCache() {

    }

}
