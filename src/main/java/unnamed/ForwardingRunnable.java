/*
 * Runnable that, when run, passes its stored helper to OperateHelper.runScheduled.
 */
package unnamed;

public class ForwardingRunnable implements Runnable {
    public final OperateHelper helper;

    public ForwardingRunnable(OperateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        OperateHelper.runScheduled(helper);
    }
}
