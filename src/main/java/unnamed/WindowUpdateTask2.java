/*
 * Sends one HTTP/2 WINDOW_UPDATE frame on a connection as a named background task. The stream id
 * and increment are fixed when the task is created.
 */
package unnamed;

import okhttp3.internal.NamedRunnable;

import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public class WindowUpdateTask2 extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask2(Http2Connection connection, String name, Object[] formatArgs, int streamId, long windowSizeIncrement) {
        // NamedRunnable uses the name and its format arguments to label the thread while the task
        // runs.
        super(name, formatArgs);
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public void execute() {
        try {
            // Under HTTP/2, stream id 0 means the increment applies to the whole connection rather
            // than one stream.
            this.connection.writer.windowUpdate(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            // A write failure is not rethrown; the connection is handed to Http2Connection.b.
            Http2Connection.b(this.connection);
        }
    }
}
