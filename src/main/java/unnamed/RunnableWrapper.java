/*
 * Runnable that runs the task held by an ExecutorCallback; it reads the task field each time run
 * is called.
 */
package unnamed;

public class RunnableWrapper implements Runnable {

    public final ExecutorCallback target;

    public RunnableWrapper(ExecutorCallback target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.task.run();
    }

}
