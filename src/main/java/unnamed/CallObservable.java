/*
 * Adapts a Retrofit Call to an RxJava Observable that emits the whole Response once and then
 * completes. Each subscription clones the call, so one instance can be subscribed several times,
 * each time with a fresh request. The per-subscription CallCallback is both the Disposable given
 * to the observer and the Retrofit callback, so disposing cancels the HTTP call and drops later
 * callbacks. Exceptions thrown by the observer's own methods go to RxJavaPlugins instead of being
 * lost.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import io.reactivex.Observable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import retrofit2.Call;
import retrofit2.Callback;

public final class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit Call can run only once, so each subscriber gets its own clone.
        Call<T> call = this.call.clone();
        CallCallback<T> callback = new CallCallback<>(call, observer);
        // onSubscribe runs before enqueue, so the observer can dispose before any response
        // arrives.
        observer.onSubscribe(callback);
        call.enqueue(callback);
    }

    private static final class CallCallback<T> implements Disposable, Callback<T> {
        public final Call<?> call;
        public final Observer<? super Response<T>> observer;
        public boolean terminated = false;

        public CallCallback(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return call.isCanceled();
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A cancelled call means the subscriber disposed, so nothing is delivered.
            if (call.isCanceled()) return;

            try {
                observer.onNext(response);

                // A dispose made inside onNext suppresses onComplete.
                if (!call.isCanceled()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {

                // If onComplete itself threw, the stream is already terminal and only the global
                // handler may see the error; a throw from onNext goes to onError instead.
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!call.isCanceled()) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        // Fatal errors are rethrown, and any other error is combined with the
                        // original one.
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (call.isCanceled()) return;

            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }
    }
}
