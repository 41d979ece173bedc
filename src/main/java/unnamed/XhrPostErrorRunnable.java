/*
 * Logs an XHR post failure through owner.secondary, passing the first argument as the exception
 * only when it is one. Empty args or any other first value log null.
 */
package unnamed;

public class XhrPostErrorRunnable implements Runnable {
    public final AsyncDispatcher owner;
    public final Object[] args;

    public XhrPostErrorRunnable(final AsyncDispatcher owner, final Object[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        Exception pe = null;
        if (args.length > 0 && args[0] instanceof Exception) {
            pe = (Exception) args[0];
        }
        ErrorLogger.logError(owner.secondary, "xhr post error", pe);
    }
}
