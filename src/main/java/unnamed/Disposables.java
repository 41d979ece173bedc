package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class Disposables {
    /**
     * Wraps the given Runnable in a RunnableDisposable.
     * @param run the runnable to wrap, must not be null
     * @return the new Disposable instance
     */
    public static Disposable create(Runnable run) {
        Functions2.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    /**
     * Returns the shared empty Disposable.
     * @return the empty Disposable instance
     */
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }
}
