package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import retrofit2.Call;

/**
 * Wraps a Call as an Observable that emits its Response result once and then completes.
 */
public final class CallObservable2<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public CallObservable2(Call<T> originalCall) {
        this.call = originalCall;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Since Call is a one-shot type, clone it for each new observer.
        Call<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        // onSubscribe runs before the blocking execute, so the observer can dispose and cancel the
        // request mid-flight.
        observer.onSubscribe(disposable);
        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete so an exception thrown from onComplete goes to RxJavaPlugins
                // instead of a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t,inner));
                }
            }
        }
    }

    private static final class CallDisposable implements Disposable {
        public final Call<?> call;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            // Disposed state is the Call's cancel state, so cancelling the Call elsewhere also
            // counts as disposed.
            return call.isCanceled();
        }
    }
}
