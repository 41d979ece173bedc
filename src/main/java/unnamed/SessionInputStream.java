/*
 * Adapts an HTTP client SessionInputBuffer to a plain InputStream. Reads pass straight to the
 * buffer until close is called; after that every read returns -1, which means end of stream. close
 * only sets that flag and leaves the underlying buffer open. available reports the buffered length
 * when the buffer implements BufferInfo, and 0 otherwise.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.io.BufferInfo;
import cz.msebera.android.httpclient.io.SessionInputBuffer;

import java.io.IOException;
import java.io.InputStream;

public class SessionInputStream extends InputStream {

    public final SessionInputBuffer in;
    public boolean closed;

    public SessionInputStream(final SessionInputBuffer in) {
        super();
        // Args.notNull throws IllegalArgumentException for a null buffer, so in is never null
        // afterwards.
        Args.notNull(in, "Session input buffer");
        this.in = in;
        closed = false;
    }

    @Override
    public int available() throws IOException {
        if (in instanceof BufferInfo) {
            // Counts only bytes already buffered, so 0 here does not mean end of stream.
            return ((BufferInfo) in).length();
        } else {
            return 0;
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }

    @Override
    public int read() throws IOException {
        if (closed) {
            return -1;
        } else {
            return in.read();
        }
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (closed) {
            return -1;
        } else {
            return in.read(b, off, len);
        }
    }

}
