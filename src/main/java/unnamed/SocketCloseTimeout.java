/*
 * Timeout behaviour for one socket. Fg closes the socket and logs, rather than throws, when
 * closing fails. b produces a SocketTimeoutException, chaining any given cause.
 */
package unnamed;

import okio.Okio;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import javax.annotation.Nullable;

public final class SocketCloseTimeout extends dSa {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void Fg() {
        try {
            this.socket.close();
        } catch (Exception e) {
            Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            if (!Okio.isIgnorableError(e)) {
                throw e;
            }

            Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }

    }

    @Override
    public IOException b(@Nullable IOException cause) {
        InterruptedIOException ioe = new SocketTimeoutException("timeout");
        // When cause is null, the result is a bare timeout exception with no cause attached.
        if (cause != null) {
            ioe.initCause(cause);
        }

        return ioe;
    }
}
