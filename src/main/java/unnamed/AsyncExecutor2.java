/*
 * Creates one shared instance on first request and hands each submitted Runnable to that
 * instance's cached thread pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton
 */
public class AsyncExecutor2 {
    public ExecutorService executor;
    public static AsyncExecutor2 instance;

    public static AsyncExecutor2 getInstance() {
        if (instance == null) {
            instance = new AsyncExecutor2();
        }
        return instance;
    }

    public AsyncExecutor2() {
        // A cached pool starts threads on demand and reuses idle ones.
        executor = Executors.newCachedThreadPool();
    }

    public void execute(Runnable r) {
        executor.execute(r);
    }
}
