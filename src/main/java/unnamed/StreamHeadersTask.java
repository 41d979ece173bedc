/*
 * Named task that delivers a stream's received headers to the connection's header callback and
 * then cleans up the stream.
 */
package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;

import java.io.IOException;
import java.util.List;

public class StreamHeadersTask extends NamedTask {
    public final boolean finished;
    public final ConnectionHolder2 connectionHolder;
    public final int streamId;
    public final List requestHeaders;

    public StreamHeadersTask(ConnectionHolder2 connectionHolder, String name, Object[] args, int streamId, List requestHeaders, boolean finished) {
        super(name, args);
        this.connectionHolder = connectionHolder;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
        this.finished = finished;
    }

    @Override
    public void execute() {
        // A true result from onHeaders means the callback rejects the stream.
        boolean cancel = ConnectionHolder2.getHeaderCallback(this.connectionHolder).onHeaders(this.streamId, this.requestHeaders, this.finished);

        try {
            if (cancel) {
                // The peer is told to reset the stream, with CANCEL as the reason.
                this.connectionHolder.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            }

            // The stream leaves the map when it was cancelled or when these headers end it;
            // locking on the holder guards the shared stream map.
            if (cancel || this.finished) {
                synchronized (this.connectionHolder) {
                    ConnectionHolder2.getStreams(this.connectionHolder).remove(this.streamId);
                }
            }
        } catch (IOException e) {
        }

    }
}
