/*
 * Starts a connect attempt on the given SocketClient unless its connection is already active, then
 * emits the "connecting" event.
 */
package unnamed;

public class ConnectRunnable implements Runnable {
    public final SocketClient connector;

    public ConnectRunnable(SocketClient socketClient) {
        connector = socketClient;
    }


    @Override
    public void run() {
        // An already active connection makes the attempt a no-op, so "connecting" is not emitted
        // twice.
        if (SocketClient.isConnectionActive(connector)) {
            return;
        }
        SocketClient.resetConnection(connector);
        SocketClient.getEngine(connector).g();
        // Checked after g(); an engine whose state is OPEN leads to a disconnect call.
        if (com.kf5Engine.b.c.c.d.OPEN == SocketClient.getEngine(connector).q) {
            SocketClient.disconnect(connector);
        }
        connector.emit("connecting", new Object[0]);
    }
}
