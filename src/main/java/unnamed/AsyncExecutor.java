/*
 * Process-wide singleton wrapping a cached thread pool. post hands a runnable to the pool, which
 * reuses an idle thread or creates one, and ignores null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {

    public ExecutorService executor = Executors.newCachedThreadPool();

    public AsyncExecutor() {

    }

    public static AsyncExecutor getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * Runs the runnable asynchronously
     */
    public void post(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation guarantees a single instance.
     */
    static class InstanceHolder {
        public static AsyncExecutor sInstance = new AsyncExecutor();
    }
}
