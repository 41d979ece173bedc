/*
 * Emitter listener that, whenever it fires, adds the stored SocketClient to the subscription list
 * of listHolder. The event arguments and the source connection are not read.
 */
package unnamed;

import com.kf5Engine.socket.client.SocketConnection;
import com.kf5Engine.socket.emitter.listener.EmitterListener;

public class AddToListCallback implements EmitterListener {

    public final SocketConnection source;
    public final SocketConnection listHolder;
    public final SocketClient listener;

    public AddToListCallback(SocketConnection source, SocketConnection listHolder, SocketClient listener) {
        this.source = source;
        this.listHolder = listHolder;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // Every call adds the listener again, so each firing adds one more entry.
        SocketConnection.getSubscriptions(listHolder).add(listener);
    }
}
