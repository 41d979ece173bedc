/*
 * Drives an OkHttp ConnectionPool cleanup loop: it calls cleanup repeatedly, waits on the pool's
 * monitor for the delay it returns, and exits when cleanup returns -1.
 */
package unnamed;

import okhttp3.ConnectionPool;

public class DelayLoopRunnable implements Runnable {

    public final ConnectionPool pool;

    public DelayLoopRunnable(ConnectionPool connectionPool) {
        pool = connectionPool;
    }

    @Override
    public void run() {
        while (true) {
            long wakeTimeNs = pool.cleanup(System.nanoTime());
            if (wakeTimeNs == -1) return;
            // A zero return means more cleanup is due right away, so the loop repeats without
            // waiting.
            if (wakeTimeNs <= 0) continue;

            // Sleep until the pool reports that the next cleanup is due.
            long sleepMillis = wakeTimeNs / 1_000_000L;
            // Splits the delay for wait(millis, nanos); for example, 2,500,000 ns becomes 2 ms
            // plus 500,000 ns.
            long sleepNanos = wakeTimeNs - sleepMillis * 1_000_000L;

            synchronized (pool) {
                try {
                    // Waits on the pool's own monitor so a notify on the pool can wake it early;
                    // an interrupt is swallowed and the loop goes on.
                    pool.wait(sleepMillis, (int) sleepNanos);
                } catch (InterruptedException ie) { }
            }
        }
    }
}
