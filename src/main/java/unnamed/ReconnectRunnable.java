/*
 * Runs one reconnect attempt for engine.source: it logs the attempt, reads an attempt count, emits
 * "reconnect_attempt" and "reconnecting" with that count, then starts the attempt with a
 * ReconnectCallback bound to this runnable.
 */
package unnamed;

import com.kf5Engine.b.c.c;

public class ReconnectRunnable implements Runnable {

    public final DelayedTask2 engine;

    public ReconnectRunnable(DelayedTask2 engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        // Returns early when c.l is true for the source; the check repeats after the events, so a
        // change during emission still stops the attempt.
        if (c.l(engine.source)) return;

        c.i().fine("attempting reconnect");
        int attempts = c.m(engine.source).c();
        c.a(engine.source, "reconnect_attempt", new Object[]{attempts});
        c.a(engine.source, "reconnecting", new Object[]{attempts});

        // check again before reconnecting
        if (c.l(engine.source)) return;

        engine.source.a(new ReconnectCallback(this));
    }

}
