/*
 * Handles headers on a pushed HTTP/2 stream. It asks the connection's push observer whether to
 * cancel the stream and, if so, resets it with CANCEL. When the stream is cancelled or its input
 * is finished, its id is removed from the connection's pending push requests.
 */
package unnamed;

import okhttp3.internal.NamedRunnable;

import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public class StreamResetTask extends NamedRunnable {
    public final Http2Connection connection;
    public final boolean inFinished;
    public final List requestHeaders;
    public final int streamId;

    @Override
    public void execute() {
        // The observer's answer is taken before the try, so it decides both the reset and the
        // cleanup.
        boolean cancel = connection.pushObserver.onHeaders(this.streamId, this.requestHeaders, this.inFinished);
        try {
            if (cancel) {
                connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            }
            // A finished stream no longer needs tracking even when it was not cancelled.
            if (cancel || this.inFinished) {
                // The connection's lock guards currentPushRequests.
                synchronized (connection) {
                    connection.currentPushRequests.remove(this.streamId);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * format and args go to NamedRunnable, which uses them to name the thread while execute runs.
     */
    public StreamResetTask(Http2Connection connection, String format, Object[] args, int streamId, List requestHeaders, boolean inFinished) {
        super(format, args);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
        this.inFinished = inFinished;
    }
}
