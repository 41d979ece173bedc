/*
 * A WebSocket source/sink pair whose close reports the stream as finished to its
 * ConnectionAllocator.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

public class StreamCloseWrapper extends WebSocketCore.StreamPair {
    public final PooledConnection socketM;
    public final ConnectionAllocator connectionAllocator;

    public StreamCloseWrapper(PooledConnection socketM, boolean isClient,
                              BufferedSource source, BufferedSink sink, ConnectionAllocator allocator) {
        super(isClient, source, sink);
        this.socketM = socketM;
        this.connectionAllocator = allocator;
    }

    @Override
    public void close() throws IOException {
        // Passes true, the allocator's current codec, -1L and null. Closing does not touch the
        // source or sink directly here.
        this.connectionAllocator.streamFinished(true,
                this.connectionAllocator.getCodec(), -1L, null);
    }
}
