/*
 * Thread factory that gives every thread it makes the same fixed name and daemon flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread result = new Thread(runnable, name);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have ended.
        result.setDaemon(daemon);
        return result;
    }
}
