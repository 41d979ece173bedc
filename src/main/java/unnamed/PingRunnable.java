/*
 * Runnable that logs, at fine level, that a ping is being written, with the expected pong wait
 * taken from c.f on the connection's listenerTask. It then calls c.g, and c.a with that same
 * value, on the listenerTask.
 */
package unnamed;

import com.kf5Engine.b.e.a.c;

public class PingRunnable implements Runnable {
    private final DispatchRunnable connection;

    public PingRunnable(DispatchRunnable connection) {
        this.connection = connection;
    }

    /**
     * Writes a ping packet and waits for the pong
     */
    @Override
    public void run() {
        c.e().fine(String.format(
                "writing ping packet - expecting pong within %sms",
                c.f(connection.listenerTask)
        ));
        c.g(connection.listenerTask);
        c.a(connection.listenerTask, c.f(connection.listenerTask));
    }
}
