/*
 * Runnable that calls f() and then d() on the given connection, but only when its state field w is
 * OPENING or OPEN; in any other state it does nothing.
 */
package unnamed;

public class ConnectionCheckRunnable implements Runnable{

    private final com.kf5Engine.b.e.a.d connection;

    public ConnectionCheckRunnable(com.kf5Engine.b.e.a.d connection){
        this.connection = connection;
    }

    @Override
    public void run() {
        if (connection.w == com.kf5Engine.b.e.a.d.b.OPENING || connection.w == com.kf5Engine.b.e.a.d.b.OPEN) {
            connection.f();
            connection.d();
        }
    }
}
