/*
 * Runnable that, when run, reports to the callback's transport that the payload's content type is
 * unknown, attaching a new IllegalStateException.
 */
package unnamed;

public class UnknownPayloadTask implements Runnable {

    public final WebSocketCallback channel;

    public final BaseResponseBody payload;

    public UnknownPayloadTask(WebSocketCallback webSocketCallback, BaseResponseBody baseResponseBody) {
        channel = webSocketCallback;
        payload = baseResponseBody;
    }

    @Override
    public void run() {
        WebSocketTransport.notifyError(channel.transport, (new StringBuilder()).append("Unknown payload type: ").append(payload.contentType()).toString(), new IllegalStateException());
    }
}
