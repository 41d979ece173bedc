/*
 * Retrofit call adapter that turns a Call into a reactive value in three steps: a base source
 * chosen by isAsync, an optional wrapper chosen by isResult or isBody, then an optional scheduler
 * and a conversion picked by the type flags. All choices are fixed at construction, so one
 * instance gives the same shape for every call.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
  public final Type responseType;
  public final @Nullable zLa scheduler;
  public final boolean isAsync;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isMaybe;
  public final boolean isCompletable;
  public final boolean isSingle;

  public RxCallAdapter(Type responseType, @Nullable zLa scheduler, boolean isAsync,
                boolean isResult, boolean isBody, boolean isFlowable, boolean isMaybe,
                boolean isCompletable, boolean isSingle) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isAsync = isAsync;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
    this.isSingle = isSingle;
  }

  /**
   * Retrofit uses this type to choose the converter for the response body.
   */
  @Override public Type responseType() {
    return responseType;
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override public Object adapt(Call<R> call) {
    yLa responseObservable = isAsync
        ? new GUa<>(call)
        : new HUa<>(call);

    yLa<?> observable;
    // isResult is checked first, so with both isResult and isBody set only JUa wraps the source.
    if (isResult) {
      observable = new JUa<>(responseObservable);
    } else if (isBody) {
      observable = new FUa<>(responseObservable);
    } else {
      observable = responseObservable;
    }

    // A null scheduler leaves the source as it is.
    if (scheduler != null) {
      observable = observable.b(scheduler);
    }

    // The first set flag decides the returned reactive type
    if (isFlowable) {
      return observable.a(BackpressureStrategy.LATEST);
    }
    // With isMaybe and isSingle both true, the result comes from hq(), not fq().
    if (isMaybe) {
      return observable.hq();
    }
    if (isCompletable) {
      return observable.gq();
    }
    if (isSingle) {
      return observable.fq();
    }
    return observable;
  }
}
