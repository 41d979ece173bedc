/*
 * Finds files in three cache directories that each directory's filter does not accept and reports
 * them, with their sizes, to AppRefreshHelper. execute runs the scans in a fixed order: the cache
 * dir against ScriptLruCache, the temp dir against the VideoFilterProvider filter, and the data
 * dir against HtmlDataLruCache. Each scan follows the same steps and reports to its own add
 * method. handleError logs a throwable under this job's tag.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Reports files in the cache dirs that their caches do not accept.
 */
public class CheckCacheJob extends SafeRunnable {
  /**
   * The scans run one after another, so an exception from one scan stops the later ones from
   * running.
   */
  @Override public void execute() throws Throwable {
    reportUnusedFilesPrimary();
    reportUnusedFilesSecondary();
    reportUnusedFilesTertiary();
  }

  public final void reportUnusedFilesPrimary() {
    CacheFileFilter filter = ScriptLruCache.getInstance();
    LinkedHashMap<String, Long> fileMap = new LinkedHashMap<>();
    File dir = new File(CachePaths.getCacheDir());
    if (dir.exists() && dir.isDirectory()) {
      String[] paths = dir.list();
      // File.list returns null on an I/O error, and the directory is then treated as empty.
      if (paths != null) {
        for (String path : paths) {
          if (!filter.accept(path)) {
            // Keys are bare file names, not paths, and the LinkedHashMap keeps the listing order.
            fileMap.put(path, new File(dir, path).length());
          }
        }
      }
    }
    if (!fileMap.isEmpty()) {
      AppRefreshHelper.getInstance().addCacheFiles(fileMap);
    }
  }

  public final void reportUnusedFilesSecondary() {
    CacheFileFilter filter = VideoFilterProvider.getFilter();
    LinkedHashMap<String, Long> fileMap = new LinkedHashMap<>();
    File dir = new File(CachePaths.getTempDir());
    if (dir.exists() && dir.isDirectory()) {
      String[] paths = dir.list();
      if (paths != null) {
        for (String path : paths) {
          if (!filter.accept(path)) {
            fileMap.put(path, new File(dir, path).length());
          }
        }
      }
    }
    if (!fileMap.isEmpty()) {
      AppRefreshHelper.getInstance().addTempFiles(fileMap);
    }
  }

  public final void reportUnusedFilesTertiary() {
    CacheFileFilter filter = HtmlDataLruCache.getInstance();
    LinkedHashMap<String, Long> fileMap = new LinkedHashMap<>();
    File dir = new File(CachePaths.getDataDir());
    if (dir.exists() && dir.isDirectory()) {
      String[] paths = dir.list();
      if (paths != null) {
        for (String path : paths) {
          if (!filter.accept(path)) {
            fileMap.put(path, new File(dir, path).length());
          }
        }
      }
    }
    if (!fileMap.isEmpty()) {
      AppRefreshHelper.getInstance().addDataFiles(fileMap);
    }
  }

  @Override public void handleError(Throwable t) {
    SpiderLog.e("CheckCacheJob", t);
  }
}
