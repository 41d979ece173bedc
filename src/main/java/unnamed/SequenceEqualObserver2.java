/*
 * One side of RxJava's sequence-equal operator. It buffers its source's items in a single-producer
 * single-consumer queue and hands every signal to the coordinator's drain, which compares the two
 * sides; index tells the coordinator which side this is.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableSequenceEqualSingle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableSequenceEqualSingle$EqualCoordinator;

public final class SequenceEqualObserver2<T> implements Observer<T> {
    public final int index;
    public final ObservableSequenceEqualSingle$EqualCoordinator<T> parent;
    public final SpscResizableQueue<T> queue;
    /**
     * Volatile so drain on another thread sees completion. error is written before done, so a
     * reader that sees done as true also sees the error.
     */
    public volatile boolean done;
    public Throwable error;

    public SequenceEqualObserver2(ObservableSequenceEqualSingle$EqualCoordinator<T> parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscResizableQueue<>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.parent.setDisposable(d, this.index);
    }

    @Override
    public void onNext(T t) {
        this.queue.offer(t);
        this.parent.drain();
    }

    @Override
    public void onError(Throwable e) {
        // Errors end this side like completion, with the cause kept for drain.
        this.error = e;
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }
}
