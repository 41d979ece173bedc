/*
 * Relays boundary signals from an inner source to an ObservableWindowBoundary main observer: each
 * onNext calls innerNext, and the first terminal event calls innerError or innerComplete. After
 * that, onNext and onComplete are dropped.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableWindowBoundary;

import io.reactivex.internal.operators.observable.ObservableWindowBoundary$WindowBoundaryMainObserver;

public final class WindowBoundaryInnerObserver<T, B> extends fNa<B> {

     public final ObservableWindowBoundary$WindowBoundaryMainObserver<T, B> parent;

     /**
      * Set by the first terminal event and never cleared, so the parent hears at most one terminal
      * call from this observer.
      */
     public boolean done;

    public WindowBoundaryInnerObserver(ObservableWindowBoundary$WindowBoundaryMainObserver<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        parent.innerNext();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Already terminated: hand the error to the global handler instead
            iNa.onError(t);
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
