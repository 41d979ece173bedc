/*
 * WebSocket listener that converts events into tasks run through ExecutorThread.runOrExecute. A
 * message body becomes a String for text frames and a byte array for binary frames. For any other
 * type an UnknownPayloadTask runs and the payload is null. onOpen stores the socket on tpFirst and
 * passes the response headers on as a multimap. Failure and close are each handed to their own
 * task, and pongs are ignored.
 */
package unnamed;

import okhttp3.Response;

import com.kf5Engine.okhttp.ws.WebSocket;
import com.kf5Engine.okhttp.ws.WebSocketListener;

import java.io.IOException;
import java.util.Map;

public class WebSocketCallback implements WebSocketListener {
    public final WebSocketClient tpFirst;
    public final WebSocketClient tpSecond;

    public WebSocketCallback(WebSocketClient webSocketClient, WebSocketClient client) {
        tpFirst = webSocketClient;
        tpSecond = client;
    }

    @Override
    public void onMessage(BaseResponseBody message) throws IOException {
        Object payload;

        if (message.contentType() == WebSocket.TEXT) {
            payload = message.string();
        } else if (message.contentType() == WebSocket.BINARY) {
            // readBytes reads the whole remaining body into memory.
            payload = message.source().readBytes();
        } else {// 未知的消息类型
            ExecutorThread.runOrExecute(new UnknownPayloadTask(this, message));
            payload = null;
        }

        // The source is closed before delivery, so the delivery task gets only the already-read
        // payload and never the stream.
        message.source().close();

        // Delivery still runs for an unknown type, with a null payload.
        ExecutorThread.runOrExecute(new ResultDeliveryRunnable2(this, payload));
    }

    @Override
    public void onPong(Buffer3 msg) {

    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The socket is stored before the header task is scheduled.
        WebSocketClient.setWebSocket(tpFirst, webSocket);
        final Map responseHeaders = response.headers().asMultimap();
        ExecutorThread.runOrExecute(new ResponseHeadersTask(this, responseHeaders));
    }

    @Override
    public void onFailure(IOException e, Response response) {
        ExecutorThread.runOrExecute(new WebSocketErrorRunnable(this, e));
    }

    @Override
    public void onClose(int code, String reason) {
        ExecutorThread.runOrExecute(new DelayedDismissTask(this));
    }
}
