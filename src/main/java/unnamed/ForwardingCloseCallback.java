/*
 * Callback that ignores its own arguments and calls the wrapped callback with the single argument
 * "socket closed".
 */
package unnamed;

public class ForwardingCloseCallback implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.d.a.a_2 callback;
    public final com.kf5Engine.b.e.a.c connection;

    public ForwardingCloseCallback(com.kf5Engine.b.e.a.c connection, com.kf5Engine.b.d.a.a_2 callback) {
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public void a(Object... args) {
        callback.a("socket closed");
    }
}
