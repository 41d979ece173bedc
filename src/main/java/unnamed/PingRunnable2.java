/*
 * When run, calls the static a on the held client with "ping" and a PingCallback bound to this
 * runnable.
 */
package unnamed;

public class PingRunnable2 implements Runnable {

    public final com.kf5Engine.b.e.a.c client;

    public PingRunnable2(final com.kf5Engine.b.e.a.c client) {
        this.client = client;
    }

    @Override
    public void run() {
        com.kf5Engine.b.e.a.c.a(this.client, "ping", new PingCallback(this));
    }
}
