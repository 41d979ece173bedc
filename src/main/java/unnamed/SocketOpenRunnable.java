/*
 * Picks a transport name for the connection, sets its state to OPENING, creates that transport,
 * stores it and calls a() on it.
 */
package unnamed;

public class SocketOpenRunnable implements Runnable {

    public final com.kf5Engine.b.e.a.c connection;

    public SocketOpenRunnable(com.kf5Engine.b.e.a.c connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        String transportName;
        // "websocket" is chosen only when both checks pass and the list from b contains it;
        // otherwise the first list entry is used.
        if (com.kf5Engine.b.e.a.c.a(connection) && com.kf5Engine.b.e.a.c.d() && com.kf5Engine.b.e.a.c.b(connection).contains("websocket")) {
            transportName = "websocket";
        } else if (0 == com.kf5Engine.b.e.a.c.b(connection).size()) {
            ExecutorThread.execute(new NoTransportRunnable(this, connection));
            return;
        } else {
            transportName = (String) com.kf5Engine.b.e.a.c.b(connection).get(0);
        }

        com.kf5Engine.b.e.a.c.a(connection, com.kf5Engine.b.e.a.c.b.OPENING);

        com.kf5Engine.b.e.a.d transport = com.kf5Engine.b.e.a.c.a(connection, transportName);
        com.kf5Engine.b.e.a.c.a(connection, transport);
        transport.a();
    }
}
