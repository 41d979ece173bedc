/*
 * Bridges a Retrofit callback to a CompletableFuture: a transport failure completes the future
 * exceptionally with that throwable, while any HTTP response, error statuses included, completes
 * it normally with the Response object itself.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitFutureCallback2 implements Callback {
    public final FutureCallAdapterFactory.ResponseAdapter adapter;
    public final CompletableFuture future;

    public RetrofitFutureCallback2(FutureCallAdapterFactory.ResponseAdapter adapter, CompletableFuture future) {
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        future.complete(response);
    }
}
