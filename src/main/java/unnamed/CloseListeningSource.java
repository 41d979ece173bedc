/*
 * Wraps an okio Source that reads from a disk cache snapshot, so that closing the source also
 * closes the snapshot and then the delegate, in that order.
 */
package unnamed;

import java.io.IOException;

import okio.Source;

public class CloseListeningSource extends DelegatingSource {

    public final HttpCache.CachedResponseBody body;
    public final DiskCache.Snapshot snapshot;

    public CloseListeningSource(HttpCache.CachedResponseBody body, Source delegate, DiskCache.Snapshot snapshot) {
        super(delegate);
        this.body = body;
        this.snapshot = snapshot;
    }

    // Releases the cache snapshot before closing the delegate
    @Override
    public void close() throws IOException {
        this.snapshot.close();
        super.close();
    }
}
