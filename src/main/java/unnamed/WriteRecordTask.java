/*
 * Runs as a named task and applies a set of HTTP/2 settings through the connection's frame writer.
 * If writing throws an IOException, the connection is failed rather than the error propagating.
 * Name and args go to the NamedCall base.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public class WriteRecordTask extends NamedCall {
    public final Http2Connection.WriterHolder writerHolder;
    public final IntOptionSet settings;

    public WriteRecordTask(Http2Connection.WriterHolder writerHolder, String name, Object[] args, IntOptionSet settings) {
        super(name, args);
        this.writerHolder = writerHolder;
        this.settings = settings;
    }

    @Override
    public void execute() {
        try {
            this.writerHolder.connection.writer.applySettings(this.settings);
        } catch (IOException e) {
            // Failing the whole connection here replaces throwing from execute.
            Http2Connection.failConnection(this.writerHolder.connection);
        }
    }
}
