/*
 * Delivers one data frame for a pushed stream to the holder's push observer, then cleans up. A
 * true result from onData resets the stream with CANCEL. Either that result or inFinished removes
 * streamId from the current push requests.
 */
package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;

import java.io.IOException;

public class DataFrameTask extends NamedTask {
    public final ConnectionHolder2 holder;
    public final int streamId;
    public final Buffer3 buffer;
    public final int byteCount;
    public final boolean inFinished;

    public DataFrameTask(ConnectionHolder2 holder, String format, Object[] args, int streamId,
                         Buffer3 buffer, int byteCount, boolean inFinished) {
        super(format, args);
        this.holder = holder;
        this.streamId = streamId;
        this.buffer = buffer;
        this.byteCount = byteCount;
        this.inFinished = inFinished;
    }

    @Override
    public void execute() {
        try {
            // The boolean from onData alone decides whether the stream is cancelled.
            boolean cleanedUp = ConnectionHolder2.getPushObserver(holder).onData(streamId, buffer, byteCount, inFinished);
            if (cleanedUp) {
                holder.frameWriter.rstStream(streamId, ErrorCode.CANCEL);
            }
            if (cleanedUp || inFinished) {
                // The removal holds the holder's monitor while it changes the push-request
                // collection.
                synchronized (holder) {
                    ConnectionHolder2.getCurrentPushRequests(holder).remove(streamId);
                }
            }
        } catch (IOException ignored) {
        }
    }
}
