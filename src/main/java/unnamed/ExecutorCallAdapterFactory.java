/*
 * Retrofit call adapter factory that accepts only methods whose raw return type is Call. For those
 * it derives the response type and builds an ExecutorCallAdapter bound to this factory.
 * ExecutorCallbackCall wraps a Call: enqueue hands the user callback to a DelegatingCallback,
 * while execute, cancel, request and the status queries go straight to the wrapped call.
 */
package unnamed;

import retrofit2.Response;

import retrofit2.Retrofit;

import okhttp3.Request;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
  public final Executor callbackExecutor;

  public ExecutorCallAdapterFactory(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override
  @Nullable
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null tells Retrofit this factory declines the type, so the next registered factory
    // is asked.
    if (CallAdapter.Factory.getRawType(returnType) != Call.class) {
      return null;
    }

      Type responseType = RetrofitUtils.getCallResponseType(returnType);
    return new ExecutorCallAdapter(this, responseType);
  }

  static final class ExecutorCallbackCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
    }

    @Override public void enqueue(final Callback<T> callback) {
        RetrofitUtils.checkNotNull(callback, "callback == null");

      delegate.enqueue(new DelegatingCallback(this, callback));
    }

    @Override public boolean isExecuted() {
      return delegate.isExecuted();
    }

    @Override public Response<T> execute() throws IOException {
      return delegate.execute();
    }

    @Override public void cancel() {
      delegate.cancel();
    }

    @Override public boolean isCanceled() {
      return delegate.isCanceled();
    }

    /**
     * Clones the delegate as well, so the copy can be run on its own while keeping the same
     * executor.
     */
    @Override public Call<T> clone() {
      return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
    }

    @Override public Request request() {
      return delegate.request();
    }
  }
}
