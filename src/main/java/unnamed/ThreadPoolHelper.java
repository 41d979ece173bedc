/*
 * Lazily created shared holder of a cached thread pool, which starts threads as tasks arrive and
 * reuses idle ones; execute accepts only SafeRunnable tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHelper {

    public static ThreadPoolHelper instance;
    public ExecutorService executor;

    public ThreadPoolHelper() {
        executor = Executors.newCachedThreadPool();
    }

    public static ThreadPoolHelper getInstance() {
        if (instance == null) {
            instance = new ThreadPoolHelper();
        }
        return instance;
    }

    public void execute(SafeRunnable runnable) {
        executor.execute(runnable);
    }
}
