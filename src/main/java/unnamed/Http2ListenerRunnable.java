/*
 * Named task that hands a newly arrived HTTP/2 stream to the connection's listener. If the
 * listener throws IOException, the failure is logged with the connection's hostname and the stream
 * is closed with PROTOCOL_ERROR. An IOException from that close is ignored.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class Http2ListenerRunnable extends NamedCall {

  public final Http2Connection.WriterHolder owner;
  public final FramedStream stream;

  public Http2ListenerRunnable(final Http2Connection.WriterHolder owner,
                        String format,
                        Object[] args,
                        FramedStream stream) {
    super(format, args);
    this.owner = owner;
    this.stream = stream;
  }

  @Override
  public void execute() {
    try {
      owner.connection.listener.onStream(stream);
    } catch (IOException e) {
      PlatformHolder.get()
          .log(4, "Http2Connection.Listener failure for " + owner.connection.hostname, e);
      try {
        stream.close(ErrorCode.PROTOCOL_ERROR);
      } catch (IOException ignored) {
      }
    }
  }

}
