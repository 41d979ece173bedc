/*
 * Sends one payload on the callback's client. Strings go as text and anything else is cast to a
 * byte array and sent as binary.
 */
package unnamed;

public class ResultDeliveryRunnable2 implements Runnable {
    public final Object data;
    public final WebSocketCallback output;

    public ResultDeliveryRunnable2(WebSocketCallback output, Object data) {
        this.output = output;
        this.data = data;
    }

    public void run() {
        // A null payload sends nothing.
        if (data == null) {
            return;
        }
        if (data instanceof String) {
            WebSocketClient.sendText(output.client, (String)data);
        } else {
            WebSocketClient.sendBinary(output.client, (byte[])data);
        }
    }
}
