/*
 * Each time it is invoked, whatever the arguments, it wraps itself in a RunnableWrapper and hands
 * that to ExecutorThread.runOrExecute.
 */
package unnamed;

public class ExecutorCallback implements com.kf5Engine.b.d.a.a_2 {
    public final ErrorLogger owner;
    public final Runnable task;

    public ExecutorCallback(ErrorLogger logger, Runnable runnable) {
        this.owner = logger;
        this.task = runnable;
    }

    @Override
    public void a(Object... objects) {
        ExecutorThread.runOrExecute(new RunnableWrapper(this));
    }
}
