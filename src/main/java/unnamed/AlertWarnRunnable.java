/*
 * Holds a message and, when run, passes it to alertWarn on the owner of the given callback. It
 * keeps no other state.
 */
package unnamed;

public class AlertWarnRunnable implements Runnable {
    public final FaqDetailHttpCallback helper;
    public final String result;
    
    public AlertWarnRunnable(FaqDetailHttpCallback helper, String result) {
        this.helper = helper;
        this.result = result;
    }
    
    @Override
    public void run() {
        helper.owner.alertWarn(result);
    }
}
