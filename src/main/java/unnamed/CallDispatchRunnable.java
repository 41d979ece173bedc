package unnamed;

import java.io.IOException;

public class CallDispatchRunnable implements Runnable {

    public final DelegatingCallback outer;
    public final Response response;

    public CallDispatchRunnable(DelegatingCallback delegatingCallback, Response response) {
        this.outer = delegatingCallback;
        this.response = response;
    }

    @Override
    public void run() {
        // Cancellation is checked when the runnable runs, not when it is created. A cancel that
        // happens between scheduling and execution therefore still produces onFailure with a
        // "Canceled" IOException.
        if (outer.call.delegate.isCanceled()) {
            outer.callback.onFailure(outer.call, new IOException("Canceled"));
        } else {
            outer.callback.onResponse(outer.call, response);
        }
    }
}
