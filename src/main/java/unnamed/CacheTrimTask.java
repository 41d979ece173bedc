/*
 * Runs one trim and journal-compaction pass on a disk LRU cache while holding the cache's lock,
 * and skips the pass if the cache is not initialized or is already closed. Failures set flags on
 * the cache instead of throwing.
 */
package unnamed;

import okio.Okio;

import java.io.IOException;

public class CacheTrimTask implements Runnable {
  public final DiskLruCache2 cache;

  public CacheTrimTask(DiskLruCache2 diskLruCache) {
    this.cache = diskLruCache;
  }

  @Override
  public void run() {
    DiskLruCache2 cache = this.cache;
    synchronized(this.cache) {
      if(!cache.initialized | cache.closed) {
        return;
      }

      try {
        this.cache.trimToSize();
      } catch (IOException ex) {
        this.cache.trimFailed = true;
      }

      try {
        if(this.cache.journalRebuildRequired()) {
          this.cache.rebuildJournal();
          this.cache.redundantOpCount = 0;
        }
      } catch (IOException ex) {
        this.cache.rebuildFailed = true;
        // Replaces the journal writer with a sink that discards all output, so later journal
        // writes go nowhere instead of failing.
        this.cache.journalWriter = Okio.buffer(Okio.blackhole());
      }
    }
  }
}
