/*
 * Callable that holds the JournalCache's lock while it trims the cache by size and by file count
 * and rebuilds the journal when needed. It returns null on every normal exit.
 */
package unnamed;

import java.util.concurrent.Callable;

public class SyncFlushCallable implements Callable<Void> {
    public final JournalCache owner;

    public SyncFlushCallable(JournalCache cache) {
        this.owner = cache;
    }

    @Override
    public Void call() throws Exception {
        Void v = null;
        synchronized (owner) {
            // A null journal writer skips all of the work, so a call made while the cache has no
            // writer returns without trimming.
            if (JournalCache.getJournalWriter(this.owner) == null) {
            } else {
                JournalCache.trimToSize(this.owner);
                JournalCache.trimToFileCount(this.owner);
                if (JournalCache.journalRebuildRequired(this.owner)) {
                    JournalCache.rebuildJournal(this.owner);
                    JournalCache.setRedundantOpCount(this.owner, 0);
                }
            }
        }
        return v;
    }
}
