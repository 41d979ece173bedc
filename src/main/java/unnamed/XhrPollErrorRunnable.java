/*
 * Reports an xhr poll error for transport.secondaryTarget to ErrorLogger.onError, passing the
 * first argument as the cause when it is an Exception.
 */
package unnamed;

public class XhrPollErrorRunnable implements Runnable {

    public final EventForwarder transport;
    public final Object[] args;

    public XhrPollErrorRunnable(EventForwarder transport, Object[] args) {
        this.transport = transport;
        this.args = args;
    }

    @Override
    public void run() {
        Object[] args = this.args;
        Exception err;
        // Empty args, or a first argument that is not an Exception, give a null cause.
        if (args.length > 0 && args[0] instanceof Exception) {
            err = (Exception) args[0];
        } else {
            err = null;
        }
        ErrorLogger.onError(this.transport.secondaryTarget, "xhr poll error", err);
    }
}
