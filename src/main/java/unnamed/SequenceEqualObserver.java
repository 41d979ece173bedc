/*
 * Feeds one of the compared sources into a sequence-equality coordinator. Items are queued in a
 * single-producer, single-consumer resizable queue, and every signal calls the coordinator's
 * drain, which does the comparing. index tells the coordinator which source this observer belongs
 * to.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableSequenceEqual;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableSequenceEqual$EqualCoordinator;

public final class SequenceEqualObserver<T> implements Observer<T> {

    public final ObservableSequenceEqual$EqualCoordinator<T> parent;

    public final int index;

    public final SpscResizableQueue<T> queue;

    /**
     * volatile so that drain, which may run on another source's thread, sees completion. error is
     * written before done, so it is visible once done reads true.
     */
    public volatile boolean done;

    public Throwable error;

    public SequenceEqualObserver(ObservableSequenceEqual$EqualCoordinator<T> parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscResizableQueue<T>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.parent.setDisposable(d, this.index);
    }

    @Override
    public void onNext(T t) {
        // The item is queued before drain is called so that the coordinator can find it.
        this.queue.offer(t);
        this.parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        this.error = t;
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }
}
