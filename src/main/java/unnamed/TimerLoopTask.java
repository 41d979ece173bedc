/*
 * Loop that repeatedly passes System.nanoTime() to queue.z and waits on queue's monitor for the
 * time it returns. A notify on queue ends a wait early.
 */
package unnamed;

public class TimerLoopTask implements Runnable {

    public final ar queue;

    public TimerLoopTask(ar delayQueue) {
        queue = delayQueue;
    }

    @Override
    public void run() {
        while (true) {
            // -1 stops the loop, a positive value is the time to wait in nanoseconds
            long waitNs = queue.z(System.nanoTime());
            // A return of 0 skips the wait, so the loop calls queue.z again at once.
            if (waitNs == -1) {
                return;
            }

            if (waitNs > 0) {
                long ms = waitNs / 1000000;
                // The wait is split into milliseconds and leftover nanoseconds; for example,
                // 2,500,000 ns gives wait(2, 500000).
                waitNs -= (ms * 1000000);
                // wait requires holding the object's monitor, hence the synchronized block.
                synchronized (queue) {
                    try {
                        queue.wait(ms, (int) waitNs);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }
}
