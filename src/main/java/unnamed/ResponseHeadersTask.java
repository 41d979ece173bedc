/*
 * Emits the stored headers as a responseHeaders event on the owner's client and then disconnects
 * that client, so listeners receive the headers before the disconnect.
 */
package unnamed;

import java.util.Map;

public class ResponseHeadersTask implements Runnable {
    public final WebSocketCallback owner;
    public final Map responseHeaders;

    public ResponseHeadersTask(WebSocketCallback owner, Map responseHeaders) {
        this.owner = owner;
        this.responseHeaders = responseHeaders;
    }

    public void run() {
        this.owner.client.emit("responseHeaders", this.responseHeaders);
        WebSocketClient.disconnectClient(this.owner.client);
    }
}
