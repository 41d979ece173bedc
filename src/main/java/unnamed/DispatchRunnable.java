/*
 * Holds a worker task and a listener task and, when run, wraps itself in a DispatchRunnableTask
 * and hands that to ExecutorThread.runOrExecute.
 */
package unnamed;

import com.kf5Engine.client.engine.dispatch.ApiTask;

public class DispatchRunnable implements Runnable {

    final ApiTask workerTask;
    final ApiTask listenerTask;


    public DispatchRunnable(ApiTask workerTask, ApiTask listenerTask) {
        this.workerTask = workerTask;
        this.listenerTask = listenerTask;
    }

    @Override
    public void run() {
        ExecutorThread.runOrExecute(new DispatchRunnableTask(this));
    }
}
