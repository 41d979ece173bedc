/*
 * Wraps a stream so that after mark(n) at most n bytes can be read or skipped before calls return
 * -1, until reset or another mark. markLimit holds the bytes still allowed; clampToLimit shrinks
 * each request to it and decrementLimit subtracts what the wrapped stream consumed. With no mark
 * active, UNSET lets every request pass unchanged.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A filter InputStream that only allows operations (read, skip, mark) a number of times that are
 * less than or equal to the marked size limit. Calling {@link #mark(int)} resets the limit and the
 * amount of data already read.
 * <p>
 * <p>This class is not thread safe.
 */
public class MarkLimitInputStream extends FilterInputStream {
    /**
     * Sentinel in markLimit meaning no mark is active.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    private static final int EOF_MARK_LIMIT_REACHED = -1;

    public int markLimit = UNSET;

    public MarkLimitInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        if (markLimit == UNSET) {
            return super.available();
        } else {
            // With a mark active, reports no more than the remaining allowance, e.g. limit 3 with
            // 10 bytes available gives 3.
            return Math.min(markLimit, super.available());
        }
    }

    @Override
    public void mark(int readlimit) {
        super.mark(readlimit);
        this.markLimit = readlimit;
    }

    @Override
    public int read() throws IOException {
        // At limit 0 a single-byte read returns -1 without touching the wrapped stream.
        if (clampToLimit(1) == EOF_MARK_LIMIT_REACHED) {
            return EOF_MARK_LIMIT_REACHED;
        }

        int b = super.read();
        // The limit drops by one whatever super.read returned, including -1 at the end of the
        // wrapped stream.
        decrementLimit(1);
        return b;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        // Reset clears the limit, so reads after it are unbounded until the next mark.
        markLimit = UNSET;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = clampToLimit(byteCount);
        if (skipped == EOF_MARK_LIMIT_REACHED) {
            return EOF_MARK_LIMIT_REACHED;
        }

        // Skips at most the clamped count and subtracts only what the wrapped stream actually
        // skipped.
        skipped = super.skip(skipped);
        decrementLimit(skipped);
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Example: limit 5 and byteCount 8 asks the wrapped stream for 5; if all 5 arrive the
        // limit becomes 0 and the next call returns -1.
        int clamped = (int) clampToLimit((long) byteCount);
        if (clamped == EOF_MARK_LIMIT_REACHED) {
            return EOF_MARK_LIMIT_REACHED;
        }

        int read = super.read(buffer, byteOffset, clamped);
        // decrementLimit ignores a -1 result, so reaching the real end of the stream leaves the
        // limit unchanged.
        decrementLimit(read);
        return read;
    }

    /**
     * Returns -1 when the allowance is used up, else the request capped at the allowance; with no
     * mark the request comes back as is.
     */
    public final long clampToLimit(long toReturn) {
        if (markLimit == 0) {
            toReturn = EOF_MARK_LIMIT_REACHED;
        } else if (markLimit != UNSET && toReturn > markLimit) {
            toReturn = markLimit;
        }

        return toReturn;
    }

    public final void decrementLimit(long amount) {
        if (markLimit != UNSET && amount != EOF_MARK_LIMIT_REACHED) {
            markLimit -= amount;
        }
    }
}
