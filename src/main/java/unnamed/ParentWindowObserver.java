/*
 * Watches the boundary source for FlowableWindowBoundarySupplier's main subscriber. It forwards
 * only the first signal to the parent, and the done flag makes it single-shot.
 */
package unnamed;

import io.reactivex.subscribers.DisposableSubscriber;

import io.reactivex.internal.operators.flowable.FlowableWindowBoundarySupplier;

public final class ParentWindowObserver<T, B> extends DisposableSubscriber<B> {

    public final FlowableWindowBoundarySupplier.WindowBoundaryMainSubscriber<T, B> parent;

    public boolean done;

    public ParentWindowObserver(FlowableWindowBoundarySupplier.WindowBoundaryMainSubscriber<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        // On the first item it marks itself done and disposes itself, so no further boundary items
        // arrive, then hands itself to parent.innerNext.
        done = true;
        dispose();
        parent.innerNext(this);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error that arrives after done is not dropped silently; it goes to the global
            // error hook.
            PluginHooks.onError(t);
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
