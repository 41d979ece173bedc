/*
 * Implements the a_2 callback by ignoring its arguments and passing the stored connection to the
 * static h method of its class.
 */
package unnamed;

public class ConnectionCloser implements com.kf5Engine.b.d.a.a_2 {

    public final com.kf5Engine.b.c.c connection;

    public ConnectionCloser(com.kf5Engine.b.c.c connection) {
        this.connection = connection;
    }

    @Override
    public void a(Object... args) {
        com.kf5Engine.b.c.c.h(connection);
    }
}
