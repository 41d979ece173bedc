/*
 * Creates an ExecutorThread for the task and stores it in a static slot. It names the thread
 * EventThread, copies the caller's daemon status, and returns it from that slot.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class EventThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        ExecutorThread.setWorkerThread(new ExecutorThread(r, null));
        ExecutorThread.getWorkerThread().setName("EventThread");
        ExecutorThread.getWorkerThread().setDaemon(Thread.currentThread().isDaemon());
        return ExecutorThread.getWorkerThread();
    }
}
