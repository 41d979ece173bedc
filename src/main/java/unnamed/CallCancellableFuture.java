/*
 * CompletableFuture that also cancels the Retrofit Call when it is cancelled with
 * mayInterruptIfRunning true; with false only the future is cancelled and the call keeps running.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * 取消时同时取消 {@link Call} 的 {@link CompletableFuture}
 */

public class CallCancellableFuture extends CompletableFuture {

    public final ApiClient.ApiCallback apiCallback;
    public final Call call;

    public CallCancellableFuture(ApiClient.ApiCallback apiCallback, Call call) {
        this.apiCallback = apiCallback;
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }

}
