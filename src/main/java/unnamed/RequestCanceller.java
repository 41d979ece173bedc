/*
 * Cancellable that aborts a pending connection request when cancel is called.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.AbstractExecutionAwareRequest;
import cz.msebera.android.httpclient.concurrent.Cancellable;
import cz.msebera.android.httpclient.conn.ClientConnectionRequest;

public class RequestCanceller implements Cancellable {
    public final AbstractExecutionAwareRequest message;
    public final ClientConnectionRequest request;


    public RequestCanceller(AbstractExecutionAwareRequest message, ClientConnectionRequest request) {
        this.message = message;
        this.request = request;
    }

    @Override
    public boolean cancel() {
        // Aborts the connection request and returns true without checking whether the request had
        // already completed.
        request.abortRequest();
        return true;
    }


}
