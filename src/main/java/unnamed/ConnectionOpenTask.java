/*
 * Runnable that opens the connection only when its state is CLOSED or not yet set. It marks the
 * connection OPENING before calling doOpen, so a connection already opening or open is left alone.
 */
package unnamed;

import com.kf5Engine.socket.engine.client.Connection;

/**
 * Interpretation : 打开连接 */
public class ConnectionOpenTask implements Runnable{
    public final Connection connection;
    public ConnectionOpenTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (connection.readyState == Connection.ReadyState.CLOSED
                || connection.readyState == null) {
            connection.readyState = Connection.ReadyState.OPENING;
            connection.doOpen();
        }
    }
}
