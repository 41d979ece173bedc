/*
 * Wraps a stream with a known total length and counts the bytes read, so that end of stream before
 * that length raises an IOException instead of quietly returning a short body. The read methods
 * pass their results through recordRead and synchronize on the wrapper, which keeps the count in
 * step with the inner reads.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 计算了读取的大小
 */
public final class CountingInputStream extends FilterInputStream {

    public final long contentLength;
    public int bytesRead;

    public CountingInputStream(InputStream in, long length) {
        super(in);
        contentLength = length;
    }

    public static InputStream wrap(InputStream in, long length) {
        return new CountingInputStream(in, length);
    }

    @Override public synchronized int available() throws IOException {
        // Reports at least the bytes still owed; for example, length 100 with 40 read gives 60
        // even if the inner stream has fewer buffered.
        return (int) Math.max(contentLength - bytesRead, in.available());
    }

    @Override public synchronized int read() throws IOException {
        int read = super.read();
        // a single byte counts as one, end of stream as a failed read
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override public synchronized int read(byte[] b, int off, int len) throws IOException {
        return recordRead(super.read(b, off, len));
    }

    /**
     * Adds non-negative counts; -1 is passed back unchanged once all bytes have arrived, so length
     * 100 with 100 read returns -1, but with 80 read it throws.
     */
    public final int recordRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (contentLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + contentLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }
}
