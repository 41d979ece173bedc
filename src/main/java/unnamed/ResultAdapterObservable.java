/*
 * Turns an Observable of Retrofit Responses into an Observable of ApiResult, so failures arrive as
 * items rather than as errors. Each response goes out as ApiResult.success, and an upstream error
 * becomes one ApiResult.error item followed by onComplete. Downstream onError is called only if
 * delivering that error item throws.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class ResultAdapterObservable<T> extends Observable<ApiResult<T>> {
    public final Observable<Response<T>> upstream;

    public ResultAdapterObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super ApiResult<T>> observer) {
        // Each subscriber gets its own wrapper, so no state is shared between subscriptions.
        this.upstream.subscribe(new WrappingObserver(observer));
    }

    private static class WrappingObserver<R> implements Observer<Response<R>> {
        public final Observer<? super ApiResult<R>> observer;

        public WrappingObserver(Observer<? super ApiResult<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // The status code is not looked at here; every Response is passed to
            // ApiResult.success.
            this.observer.onNext(ApiResult.success(response));
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                this.observer.onNext(ApiResult.<R>error(throwable));
            } catch (Throwable t1) {
                try {
                    this.observer.onError(t1);
                } catch (Throwable t2) {
                    // Fatal errors are rethrown; any other pair of failures is combined and sent
                    // to the global RxJavaPlugins handler, since the stream has no way left to
                    // report it.
                    Exceptions.throwIfFatal(t2);
                    RxJavaPlugins.onError(new CompositeException(t1, t2));
                }
                return;
            }
            this.observer.onComplete();
        }

        @Override
        public void onComplete() {
            this.observer.onComplete();
        }
    }
}
