/*
 * Watches a boundary source for RxJava's window-boundary operator and forwards only its first
 * signal to the parent; the done flag drops everything after that.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.observable.ObservableWindowBoundarySupplier;

public final class WindowBoundaryInnerObserver2<T, B>
        extends fNa<B> {

    public final ObservableWindowBoundarySupplier.WindowBoundaryMainObserver<T, B> parent;

    public boolean done;

    public WindowBoundaryInnerObserver2(ObservableWindowBoundarySupplier.WindowBoundaryMainObserver<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        done = true;
        // Disposes itself first, so this boundary source yields no more items once the parent is
        // told.
        dispose();
        parent.innerNext(this);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A late error is routed to the global RxJava error handler rather than discarded.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        parent.innerComplete();
    }


}
