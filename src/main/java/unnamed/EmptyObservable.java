package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

/**
 * Represents an empty observable that emits only the termination
 * notification.
 */
public final class EmptyObservable extends Observable<Object> implements ScalarCallable<Object> {

    /**
     * The class has no state, so this one shared instance serves every subscriber.
     */
    public static final Observable<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> s) {
        // Sends onSubscribe, then onComplete at once, and emits no items.
        EmptyDisposable.complete(s);
    }

    @Override
    public Object call() {
        // null scalar means empty
        return null;
    }
}
