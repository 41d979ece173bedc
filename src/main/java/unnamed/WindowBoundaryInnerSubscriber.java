/*
 * Boundary subscriber for a windowing Flowable. Each boundary item signals the parent through
 * innerNext, and only the first terminal event reaches the parent, as innerError or innerComplete.
 * After termination the done flag drops items and routes a late error to PluginHooks.onError.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableWindowBoundary$WindowBoundaryMainSubscriber;

public final class WindowBoundaryInnerSubscriber<T, B> extends DisposableSubscriber<B> {
    public final FlowableWindowBoundary$WindowBoundaryMainSubscriber<T, B> parent;
    public boolean done;

    public WindowBoundaryInnerSubscriber(FlowableWindowBoundary$WindowBoundaryMainSubscriber<T, B> parent) {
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
    public void onError(Throwable e) {
        if (done) {
            PluginHooks.onError(e);
            return;
        }
        done = true;
        parent.innerError(e);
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
