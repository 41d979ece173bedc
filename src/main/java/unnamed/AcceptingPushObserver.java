/*
 * Push observer for a framed connection that answers every pushed request, header block and data
 * frame with true, whatever the stream id or content, and does nothing when a stream is reset.
 */
package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;
import com.kf5Engine.okhttp.internal.framed.PushObserver;

import java.io.IOException;
import java.util.List;

public final class AcceptingPushObserver implements PushObserver {
  @Override public boolean onRequest(int streamId, List<FramedHeader> requestHeaders) {
    return true;
  }

  @Override public boolean onHeaders(
      int streamId, List<FramedHeader> responseHeaders, boolean last) {
    return true;
  }

  @Override public boolean onData(
      int streamId, com.kf5Engine.a.f source, int byteCount, boolean last) throws IOException {
    source.h(byteCount);
    return true;
  }

  @Override public void onReset(int streamId, ErrorCode errorCode) {
  }
}
