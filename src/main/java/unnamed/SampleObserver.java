package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableSampleWithObservable;

/**
 * Observes the sampler Observable and calls run() to sample the other.
 *
 * @param <T> the input and output value type
 */
public final class SampleObserver<T> implements Observer<Object> {
    public final ObservableSampleWithObservable.SampleMainObserver<T> parent;

    public SampleObserver(ObservableSampleWithObservable.SampleMainObserver<T> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The parent keeps the sampler's disposable.
        parent.setOther(d);
    }

    @Override
    public void onNext(Object t) {
        // The sampler's value is ignored; each emission only makes the parent sample.
        parent.run();
    }

    @Override
    public void onError(Throwable t) {
        // Errors and completion of the sampler are forwarded to the parent.
        parent.error(t);
    }

    @Override
    public void onComplete() {
        parent.complete();
    }
}
