package unnamed;

/**
 * A collection of unused segments.
 * This pool is a thread-safe static singleton.
 */
public final class ObtainPool {
    public static Ao pool;
    public static long poolSize;

    /**
     * Returns a new segment, or a recycled segment if one is available.
     */
    public static Ao obtain() {
        synchronized (ObtainPool.class) {
            if (pool != null) {
                Ao result = pool;
                pool = result.g;
                result.g = null;
                // Each pooled segment counts as 8192 bytes; the cap of 65536 allows at most 8.
                poolSize -= 8192L;
                return result;
            }
        }

        // Allocation happens outside the lock, so concurrent callers never wait on construction.
        return new Ao();  // Pool is empty.
    }

    /**
     * Recycle {@code segment}, which must not have a next or previous link.
     */
    public static void recycle(Ao segment) {
        if (segment.g != null || segment.h != null) {
            throw new IllegalArgumentException();
        }
        // Segments flagged e are dropped rather than pooled.
        if (segment.e) {
            return; // This segment cannot be recycled.
        }
        synchronized (ObtainPool.class) {
            if (poolSize + 8192L > 65536L) return; // Pool is full.
            poolSize += 8192L;
            segment.g = pool;
            // d and c are zeroed before obtain can hand the segment out again.
            segment.d = segment.c = 0;
            pool = segment;
        }
    }
}
