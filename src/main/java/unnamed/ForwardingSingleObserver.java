/*
 * Forwards success and error signals unchanged to the wrapped observer. It does not forward
 * onSubscribe; it stores the upstream Disposable in a shared AtomicReference, so whoever holds
 * that reference can dispose the current upstream.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSingleObserver<T> implements SingleObserver<T> {
    public final SingleObserver<? super T> actual;
    public final AtomicReference<Disposable> parent;

    public ForwardingSingleObserver(AtomicReference<Disposable> atomicReference, SingleObserver<? super T> singleObserver) {
        this.parent = atomicReference;
        this.actual = singleObserver;
    }

    @Override
    public void onSuccess(T t) {
        this.actual.onSuccess(t);
    }

    @Override
    public void onError(Throwable th) {
        this.actual.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace stores the new disposable without disposing the one it overwrites.
        DisposableHelper.replace(this.parent, disposable);
    }
}
