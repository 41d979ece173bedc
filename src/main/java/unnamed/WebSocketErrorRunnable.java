/*
 * When run, reports a captured IOException to the websocket callback's transport with the message
 * "websocket error", via WebSocketTransport.notifyErrorAgain.
 */
package unnamed;

import java.io.IOException;

public class WebSocketErrorRunnable implements Runnable {
    public final WebSocketCallback webSocket;
    public final IOException error;

    public WebSocketErrorRunnable(WebSocketCallback webSocket, IOException error) {
        this.webSocket = webSocket;
        this.error = error;
    }

    @Override
    public void run() {
        WebSocketTransport.notifyErrorAgain(webSocket.transport, "websocket error", error);
    }
}
