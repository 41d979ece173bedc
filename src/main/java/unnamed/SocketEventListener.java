/*
 * Abstract set of callbacks for the life of an OkHttp WebSocket: open, text message, binary
 * message, closing, closed and failure. A subclass must implement all six, and onFailure may be
 * passed a null Response, as its @Nullable shows.
 */
package unnamed;

import okhttp3.Response;

import javax.annotation.Nullable;

import okhttp3.WebSocket;

import okio.ByteString;

public abstract class SocketEventListener {

    public abstract void onOpen(WebSocket webSocket,
                                Response response);

    public abstract void onMessage(WebSocket webSocket, String text);

    public abstract void onMessage(WebSocket webSocket,
                                   ByteString bytes);

    public abstract void onClosing(WebSocket webSocket, int code,
                                   String reason);

    public abstract void onClosed(WebSocket webSocket, int code,
                                  String reason);

    public abstract void onFailure(WebSocket webSocket,
                                   Throwable t, @Nullable Response response);

}
