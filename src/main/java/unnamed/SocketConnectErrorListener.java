/*
 * On connect_error it logs the event, calls c.d on the socket, sets q to CLOSED and passes
 * connect_error with the first argument, or null, to c.a. A set callback then receives an f with
 * message Connection error and the argument as cause when it is an Exception; without a callback,
 * c.e is called on the socket.
 */
package unnamed;

public class SocketConnectErrorListener implements com.kf5Engine.b.d.a.a_2 {

    public final TaskScheduler callbackHolder;
    public final com.kf5Engine.b.c.c socket;

    public SocketConnectErrorListener(TaskScheduler callbackHolder, com.kf5Engine.b.c.c socket) {
        this.callbackHolder = callbackHolder;
        this.socket = socket;
    }

    @Override
    public void a(Object... args) {
        Object data = args.length > 0 ? args[0] : null;
        com.kf5Engine.b.c.c.i().fine("connect_error");
        com.kf5Engine.b.c.c.d(this.socket);
        this.socket.q = com.kf5Engine.b.c.c.d.CLOSED;
        com.kf5Engine.b.c.c.a(socket, "connect_error", new Object[]{data});
        if (this.callbackHolder.callback != null) {
            com.kf5Engine.b.c.f err = new com.kf5Engine.b.c.f("Connection error",
                    (Exception) (data instanceof Exception ? data : null));
            this.callbackHolder.callback.a(err);
        } else {
            com.kf5Engine.b.c.c.e(this.socket);
        }

    }
}
