/*
 * Runnable that calls c.b on client.receiver with the reason "ping timeout" unless c.d reports
 * that receiver as c.b.CLOSED.
 */
package unnamed;

import com.kf5Engine.b.e.a.c;

public class PingTimeoutTask implements Runnable {

    public final CallbackRunnable client;

    public PingTimeoutTask(CallbackRunnable client){
        this.client = client;
    }

    @Override
    public void run() {
        if (c.d(client.receiver) == c.b.CLOSED) return;

        c.b(client.receiver, "ping timeout");
    }
}
