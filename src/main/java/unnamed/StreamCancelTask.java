/*
 * Named task that passes a stream id and its request headers to the connection's navigator through
 * onRequest. A true answer resets that stream with CANCEL and drops it from the connection's
 * stream map.
 */
package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;

import java.io.IOException;
import java.util.List;

public class StreamCancelTask extends NamedTask {
    public final ConnectionHolder2 holder;
    public final int streamId;
    public final List requestHeaders;

    public StreamCancelTask(ConnectionHolder2 holder, String name, Object[] args, int i, List list) {
        super(name, args);
        this.holder = holder;
        this.streamId = i;
        this.requestHeaders = list;
    }

    @Override // unnamed.NamedTask
    public void execute() {
        // A false answer leaves the stream untouched.
        boolean onRequest = ConnectionHolder2.getGroupNavigator(this.holder).onRequest(this.streamId, this.requestHeaders);
        if (onRequest) {
            try {
                this.holder.frameWriter.rstStream(this.streamId, ErrorCode.CANCEL);
                // The stream map is changed only while holding the holder's lock. Removal happens
                // only after the reset frame is written, so an IOException leaves the entry in
                // place and is ignored.
                synchronized (this.holder) {
                    ConnectionHolder2.getStreams(this.holder).remove(this.streamId);
                }
            } catch (IOException e) {
            }
        }
    }
}
