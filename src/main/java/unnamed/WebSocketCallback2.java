/*
 * Connects the HTTP call that opens a WebSocket to its listener: failures go straight to the
 * listener, and responses are handed to WebSocketCall.
 */
package unnamed;

import okhttp3.Response;

import com.kf5Engine.okhttp.Call;
import com.kf5Engine.okhttp.Callback;
import com.kf5Engine.okhttp.ws.WebSocketListener;

import java.io.IOException;

public class WebSocketCallback2 implements Callback {
  public final WebSocketCall webSocketCall;
  public final WebSocketListener listener;

  public WebSocketCallback2(WebSocketCall webSocketCall, WebSocketListener listener) {
    this.webSocketCall = webSocketCall;
    this.listener = listener;
  }

  @Override public void onFailure(Call call, IOException e) {
    // A transport failure has no response, so null is passed in its place.
    listener.onFailure(e, null);
  }

  @Override public void onResponse(Call call, Response response) throws IOException {
    try {
      WebSocketCall.handleResponse(webSocketCall, response, listener);
    } catch (IOException e) {
      // An IOException raised while handling is reported together with the response it came from.
      listener.onFailure(e, response);
    }
  }
}
