/*
 * A cache of String keys to Long values, built with a maximum size and shared through a lazily
 * created singleton. Each key also names a file in a data directory and in a backup directory.
 * After the superclass handling, entryRemoved deletes both files and logs any delete that fails.
 * persistSnapshot and restoreSnapshot save and reload the cache contents through ScriptCacheStore.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

public class HtmlDataLruCache extends CacheFileFilter<String, Long> {
    public static HtmlDataLruCache instance;
    public String backupDir;
    public String dataDir;

    public HtmlDataLruCache(long maxSize) {
        super(maxSize);
        this.backupDir = CachePaths.getBackupDir();
        this.dataDir = CachePaths.getDataDir();
    }

    @Override
    public long defaultSize() {
        return 0L;
    }

    public void persistSnapshot() {
        ScriptCacheStore.save(snapshot());
    }

    public void restoreSnapshot() {
        restore((LinkedHashMap) ScriptCacheStore.load());
    }

    public static HtmlDataLruCache getInstance() {
        if (instance == null) {
            instance = new HtmlDataLruCache(CacheSizeProvider.getMaxSize());
        }
        return instance;
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Long oldValue, Long newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        File backFile = new File(this.dataDir, key);
        File backupFile = new File(this.backupDir, key);
        // Only existing files are deleted, so a file that is already missing is not logged as a
        // failure.
        if (backFile.exists() && !backFile.delete()) {
            SpiderLog.e("HtmlDataLruCache", "delete return false, file: " + backFile);
        }
        if (backupFile.exists() && !backupFile.delete()) {
            SpiderLog.e("HtmlDataLruCache", "delete return false, file: " + backupFile);
        }
    }
}
