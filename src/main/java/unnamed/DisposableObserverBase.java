/*
 * Provides an RxJava Observer that holds its upstream Disposable in an atomic reference and can
 * cancel it. Subclasses see the subscription through onStart, and the class itself manages
 * disposal.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase<T> implements Observer<T>, Disposable {

    /**
     * Holds the upstream Disposable after subscription, and the DISPOSED sentinel once dispose
     * runs.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. A second subscription is rejected, so onStart
        // runs at most once per instance.
        if (EndConsumerHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    /**
     * Hook that runs right after a successful first subscription. It does nothing by default.
     */
    public void onStart() {

    }

    @Override
    public final boolean isDisposed() {
        // The reference holds the DISPOSED sentinel only after dispose, so this is false before
        // subscription as well.
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        // Swaps in the DISPOSED sentinel and disposes whatever upstream was stored, so the two
        // methods above agree.
        DisposableHelper.dispose(upstream);
    }
}
