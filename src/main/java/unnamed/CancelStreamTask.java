/*
 * Runs as a named task for a server push on an HTTP/2 connection. It asks the connection's push
 * observer about the pushed request headers and, when the observer returns true, cancels the
 * stream and drops it from the pending pushes.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public class CancelStreamTask extends NamedCall {

    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;

    public CancelStreamTask(Http2Connection connection, String name, Object[] args,
                     int streamId, List requestHeaders) {
        super(name, args);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public void execute() {
        if (this.connection.pushObserver.onRequest(this.streamId, this.requestHeaders)) {
            try {
                // The reset is written first, and the id is removed from currentPushRequests only
                // if that write did not throw, while holding the connection's monitor. A failed
                // write is swallowed, leaving the id in place.
                this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                synchronized (this.connection) {
                    this.connection.currentPushRequests.remove(this.streamId);
                }
            } catch (IOException ignored) {
            }
        }
    }
}
