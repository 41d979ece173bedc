/*
 * Timeout hook for AsyncTimeoutBase bound to one socket: on timeout it closes the socket, logging
 * rather than propagating close failures, and it builds SocketTimeoutException instances that keep
 * the given cause.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Time out operations by closing the underlying socket.
 */
public final class SocketAsyncTimeout extends AsyncTimeoutBase {

    private final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            FileSourceOpener.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError that FileSourceOpener deems ignorable is logged like an exception;
            // any other is rethrown.
            if (FileSourceOpener.isIgnorableAssertionError(e)) {
                FileSourceOpener.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        }
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException ioe = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without a cause.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }
}
