/*
 * Runnable that saves the step counter's data with the given clean flag, then passes the saved
 * result to dispatchStepCount.
 */
package unnamed;

public class ApplyResultTask implements Runnable {
    public final StepCounterManager manager;
    public final boolean isClean;

    public ApplyResultTask(final StepCounterManager manager, final boolean isClean) {
        this.manager = manager;
        this.isClean = isClean;
    }

    @Override
    public void run() {
        StepCounterManager.dispatchStepCount(this.manager, this.manager.saveToDatabase(this.isClean));
    }
}
