/*
 * Background task that writes the named cache through AppRefreshHelper, but only when the helper
 * reports caching as enabled and not busy. The target file always comes from
 * CachePaths.getCacheFilePath(). fileName is only passed along to writeCache.
 */
package unnamed;

import java.io.File;

public class CacheFileRunnable implements Runnable {
            public final AppRefreshHelper manager;
            public final String fileName; // 文件名

            public CacheFileRunnable(AppRefreshHelper manager, String fileName) {
                this.manager = manager;
                this.fileName = fileName ;
            }

            @Override
            public void run() {
                // The enabled check runs first and the busy check second. If either fails, the run
                // does nothing.
                if (!AppRefreshHelper.isCacheEnabled(manager)) {
                    return;
                }
                if (AppRefreshHelper.isCacheBusy(manager)) {
                    return;
                }
                File cacheFile = new File(CachePaths.getCacheFilePath());
                AppRefreshHelper.writeCache(manager,fileName, cacheFile);
            }
        }
