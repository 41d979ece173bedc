/*
 * Bridges a Retrofit callback to a CompletableFuture. A 2xx response completes it with the body,
 * any other status fails it with an HttpException carrying the response, and a transport failure
 * fails it with the thrown exception.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RetrofitFutureCallback implements Callback {
  public final FutureCallAdapterFactory.ApiCallback apiCallback;
  
  public final CompletableFuture future;
  
  public RetrofitFutureCallback(final FutureCallAdapterFactory.ApiCallback apiCallback, final CompletableFuture future) {
    this.apiCallback = apiCallback;
    this.future = future;
  }
  
  @Override
  public void onFailure(final Call call, final Throwable exception) {
    future.completeExceptionally(exception);
  }
  
  @Override
  public void onResponse(final Call call, final Response response) {
    if (response.isSuccessful()) {
      // The body may be null, for example on a 204 response, and the future then completes with
      // null.
      future.complete(response.body());
    } else {
      future.completeExceptionally(new HttpException(response));
    }
  }
}
