package unnamed;

import cz.msebera.android.httpclient.impl.io.AbstractSessionInputBuffer;
import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.io.EofSensor;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.Socket;

/**
 * Session input buffer over a regular {@link java.net.Socket}.
 */
@Deprecated
public class SocketSessionInputBuffer extends AbstractSessionInputBuffer implements EofSensor {

    public final Socket socket;

    public boolean eof;

    /**
     * Creates new instance of SocketSessionInputBuffer.
     *
     * @param socket the socket from which data will be read.
     * @param buffersize the size of the internal buffer; a negative value uses the
     *        socket's receive buffer size, and values below 1024 are raised to 1024.
     * @param params HTTP parameters.
     * @throws IOException in case of an I/O error.
     */
    public SocketSessionInputBuffer(
            final Socket socket,
            final int buffersize,
            final HttpParams params) throws IOException {
        super();
        Args.notNull(socket, "Socket");
        this.socket = socket;
        this.eof = false;
        // A negative size uses the socket's receive buffer size. Anything below 1024, e.g. 512, is
        // raised to 1024.
        int n = buffersize;
        if (n < 0) {
            n = socket.getReceiveBufferSize();
        }
        if (n < 1024) {
            n = 1024;
        }
        init(socket.getInputStream(), n, params);
    }

    @Override
    public int fillBuffer() throws IOException {
        final int i = super.fillBuffer();
        // Reflects only the latest fill, so a later successful read clears it again.
        this.eof = (i == -1);
        return i;
    }

    @Override
    public boolean isDataAvailable(final int timeout) throws IOException {
        // Buffered bytes answer at once without touching the socket.
        boolean result = hasBufferedData();
        if (!result) {
            final int oldtimeout = this.socket.getSoTimeout();
            try {
                // Waits at most timeout ms for data. As with Socket.setSoTimeout, 0 waits
                // indefinitely. The previous timeout is restored in finally even when the read
                // throws.
                this.socket.setSoTimeout(timeout);
                fillBuffer();
                result = hasBufferedData();
            } finally {
                this.socket.setSoTimeout(oldtimeout);
            }
        }
        return result;
    }

    @Override
    public boolean isEof() {
        return this.eof;
    }

}
