/*
 * Observer of values that holds two shared zero-length arrays of replay disposables; being
 * separate instances, the two arrays can only be told apart by reference.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableCache;

import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableCache$ReplayDisposable;

public final class CacheReplayObserver<T> extends SizeProvider implements Observer<T> {
    public static final ObservableCache$ReplayDisposable[] EMPTY = new ObservableCache$ReplayDisposable[0];
    public static final ObservableCache$ReplayDisposable[] TERMINATED = new ObservableCache$ReplayDisposable[0];

    public void add(ObservableCache$ReplayDisposable<T> rp) {
      throw null;
    }
}
