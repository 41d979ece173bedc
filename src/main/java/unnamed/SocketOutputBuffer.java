package unnamed;

import cz.msebera.android.httpclient.impl.io.AbstractSessionOutputBuffer;
import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.Socket;

/**
 * Session output buffer that streams data out to the underlying
 * {@link Socket} directly.
 * <p/>
 * This class is {@link Deprecated}.
 */
@Deprecated
public class SocketOutputBuffer extends AbstractSessionOutputBuffer {

    /**
     * Creates a new instance that will write data directly
     * to the socket.
     *
     * @param socket the socket to write data to.
     * @param buffersize the size of the internal buffer.  If this number is less
     *    than 0, then use the value of {@link Socket#getSendBufferSize}.
     *    If resulting number is less than 1024, then use 1024.
     * @param params HTTP parameters.
     *
     * @throws IOException if an I/O error occurs.
     */
    public SocketOutputBuffer(
            final Socket socket,
            int buffersize,
            final HttpParams params) throws IOException {
        super();
        Args.notNull(socket, "Socket");
        if (buffersize < 0) {
            buffersize = socket.getSendBufferSize();
        }
        if (buffersize < 1024) {
            buffersize = 1024;
        }
        init(socket.getOutputStream(), buffersize, params);
    }

}
