/*
 * Adapts a connection release trigger to the Cancellable interface, so cancelling a request aborts
 * its underlying connection.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.AbstractExecutionAwareRequest;
import cz.msebera.android.httpclient.concurrent.Cancellable;
import cz.msebera.android.httpclient.conn.ConnectionReleaseTrigger;

import java.io.IOException;

public class ConnectionCancellable implements Cancellable {
    public final AbstractExecutionAwareRequest owner;
    public final ConnectionReleaseTrigger releaseTrigger;

    public ConnectionCancellable(final AbstractExecutionAwareRequest owner,
                                 final ConnectionReleaseTrigger releaseTrigger) {
        this.owner = owner;
        this.releaseTrigger = releaseTrigger;
    }

    @Override
    public boolean cancel() {
        try {
            // A clean abort returns true, and an IOException from the abort is turned into false
            // rather than thrown to the caller.
            this.releaseTrigger.abortConnection();
            return true;
        } catch (IOException ioex) {
            return false;
        }
    }

}
