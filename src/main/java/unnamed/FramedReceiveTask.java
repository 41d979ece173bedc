/*
 * Named task that hands a newly received framed stream to the session's listener. If onNewStream
 * throws IOException, the failure is logged with the session's hostname and the stream is closed
 * with PROTOCOL_ERROR; an IOException from closing is ignored.
 */
package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;

import java.io.IOException;

public class FramedReceiveTask extends NamedTask {
  public final FramedSession.IncomingFrameHandler holder;
  public final FramedStreamWriter stream;

  public FramedReceiveTask(FramedSession.IncomingFrameHandler holder, String format,
      Object[] objects, FramedStreamWriter stream) {
    super(format, objects);
    this.holder = holder;
    this.stream = stream;
  }

  @Override public void execute() {
    try {
      FramedSession.getListener(holder.this$0).onNewStream(stream);
    } catch (IOException e) {
      LogManager.get().log(4, "FramedConnection.Listener failure for "
          + FramedSession.getHostname(holder.this$0), e);
      try {
        stream.closeStream(ErrorCode.PROTOCOL_ERROR);
      } catch (IOException ignored) {
      }
    }
  }
}
