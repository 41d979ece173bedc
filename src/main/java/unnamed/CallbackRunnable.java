/*
 * Holds two callback objects for a PingTimeoutTask. Each run wraps this runnable in a new task and
 * passes it to ExecutorThread.runOrExecute.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
    public final com.kf5Engine.b.e.a.c sender;
    public final com.kf5Engine.b.e.a.c receiver;

    public CallbackRunnable(com.kf5Engine.b.e.a.c sender, com.kf5Engine.b.e.a.c receiver) {
        this.sender = sender;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        ExecutorThread.runOrExecute(
                new PingTimeoutTask(CallbackRunnable.this));
    }
}
