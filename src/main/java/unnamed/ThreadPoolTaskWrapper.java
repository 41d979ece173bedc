/*
 * Runs a task, logs any Throwable at SEVERE and rethrows it, and in every case afterwards counts
 * the task off ExecutorThread's pending total.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.logging.Level;

public final class ThreadPoolTaskWrapper implements Runnable {

    public final Runnable task;

    public ThreadPoolTaskWrapper(Runnable task) {
        this.task = task;
    }

    public void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            ExecutorThread.getLogger().log(Level.SEVERE, "Task threw exception", e);
            throw e;
        } finally {
            // The ExecutorThread class lock makes the decrement, the zero check and the reset one
            // step. When the last pending task ends, the executor is shut down and both static
            // references are cleared.
            synchronized (ExecutorThread.class) {
                ExecutorThread.getAndDecrementPending();
                if (ExecutorThread.getPendingCount() == 0) {
                    ExecutorThread.getExecutor().shutdown();
                    ExecutorThread.setExecutor((ExecutorService) null);
                    ExecutorThread.setWorkerThread((ExecutorThread) null);
                }
            }
        }

    }
}
