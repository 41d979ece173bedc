package unnamed;

import java.io.IOException;

import okio.Sink;

/**
 * Sink wrapper whose write failures set hasErrors on the owning cache.
 */
public class FailureTrackingSink extends XQa {
        public final DiskLruCache2 cache;

        public FailureTrackingSink(DiskLruCache2 cache, Sink sink) {
            super(sink);
            this.cache = cache;
        }

        // A failed write marks the cache as having errors.
        @Override public void g(IOException e) {
            cache.hasErrors = true;
        }
    }
