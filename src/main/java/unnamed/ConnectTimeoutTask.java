/*
 * Runs when a connect attempt times out. It logs the socket's delay, makes the request and
 * listener calls, and passes "error" to the listener with an f built from "timeout". Finally it
 * sends "connect_timeout" with the delay to the callback.
 */
package unnamed;

public class ConnectTimeoutTask implements Runnable {

    public final DelayedTask socket;

    public ConnectTimeoutTask(DelayedTask socket1) {
        socket = socket1;
    }

    @Override
    public void run() {
        com.kf5Engine.b.c.c.i().fine(String.format("connect attempt timed out after %d", new Object[] {
            Long.valueOf(socket.delay)
        }));
        socket.request.a();
        socket.listener.b();
        socket.listener.a("error", new Object[] {
            new com.kf5Engine.b.c.f("timeout")
        });
        com.kf5Engine.b.c.c.a(socket.callback, "connect_timeout", new Object[] {
            Long.valueOf(socket.delay)
        });
    }
}
