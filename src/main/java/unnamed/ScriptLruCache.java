/*
 * Tracks cached files by name in the CacheFileFilter base, each weighted by its Long value. When
 * an entry is removed, the file with that name in cacheDir is deleted. saveSnapshot and
 * restoreSnapshot store and reload the entries through ScriptCacheStore, and getInstance creates
 * one shared instance on first use.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

public class ScriptLruCache extends CacheFileFilter<String, Long> {

    public String cacheDir;

    public ScriptLruCache(int maxSize) {
        super(maxSize);

        cacheDir = CachePaths.getCachePath();
    }

    public void saveSnapshot() {
        ScriptCacheStore.save(snapshot());
    }

    public void restoreSnapshot() {
        // load must return a LinkedHashMap, or this cast throws ClassCastException. Its entries
        // are added with putAll.
        LinkedHashMap snapshot = (LinkedHashMap) ScriptCacheStore.load();
        putAll(snapshot);
    }

    public static ScriptLruCache instance;

    /**
     * Created on first call with the size from CacheSizeProvider and reused afterwards.
     */
    public static ScriptLruCache getInstance() {
        if (instance == null) {
            instance  = new ScriptLruCache(CacheSizeProvider.getMaxSize());
        }
        return instance;
    }

    @Override
    public long sizeOf(String key, Long value) {
        // An entry weighs its own value, so a key stored with 2048 counts 2048 toward the total.
        return value;
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Long oldValue, Long newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);

        // The key is treated as a file name relative to cacheDir. A failed delete is only logged.
        File file = new File(cacheDir, key);
        if (file.exists()) {
            boolean delete = file.delete();
            if (!delete) {
                SpiderLog.error("ScriptLruCache", "delete return false, file:" + file);
            }
        }
    }

    @Override
    public long maxSize() {
        return 0;
    }
}
