/*
 * Runs tasks one at a time on a lazily created single-thread executor whose threads come from an
 * EventThreadFactory. execute bumps a pending counter and creates the executor under the class
 * lock, then submits the task wrapped in a ThreadPoolTaskWrapper. runOrExecute runs a task inline
 * when called on the thread stored by setWorkerThread and queues it otherwise.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Logger;

/*在单一工作线程上串行执行任务*/
public class ExecutorThread extends Thread {

    /**
     * The factory argument is not used; both constructors just pass the runnable to Thread.
     */
    public ExecutorThread(Runnable runnable, EventThreadFactory factory) {
        this(runnable);
    }

    public ExecutorThread(Runnable runnable) {
        super(runnable);
    }

    public static ExecutorThread workerThread;
    public static final Logger logger;
    public static ExecutorService executor;

    public static final ThreadFactory threadFactory;

    public static int pendingCount = 0;

    public static ExecutorThread setWorkerThread(ExecutorThread workerThread) {
        ExecutorThread.workerThread = workerThread;
        return workerThread;
    }

    public static ExecutorThread getWorkerThread() {
        return workerThread;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static int getAndDecrementPending() {
        // Post-decrement returns the old count; for example, 3 is returned and 2 is left.
        return pendingCount--;
    }

    public static int getPendingCount() {
        return pendingCount;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void execute(Runnable task) {
        ExecutorService executor;
        synchronized (ExecutorThread.class) {
            pendingCount++;
            // Creation happens inside the lock, so concurrent first calls end up sharing one
            // executor.
            if (ExecutorThread.executor == null) {
                ExecutorThread.executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            executor = ExecutorThread.executor;
        }
        // Submits to the local copy taken under the lock, so this task goes to the executor seen
        // at that moment even if setExecutor runs afterwards.
        executor.execute(new ThreadPoolTaskWrapper(task));
    }

    public static ExecutorService setExecutor(ExecutorService executor) {
        ExecutorThread.executor = executor;
        return executor;
    }

    static {
        logger = Logger.getLogger(ExecutorThread.class.getName());
        threadFactory = new EventThreadFactory();
    }

    public static boolean isWorkerThread() {
        return Thread.currentThread() == workerThread;
    }


    public static void runOrExecute(Runnable task) {
        // Running inline on the worker thread means a task submitted from a running task executes
        // at once instead of waiting in the same single-thread queue.
        if (isWorkerThread()) {
            task.run();
        } else {
            ExecutorThread.execute(task);
        }
    }
}
