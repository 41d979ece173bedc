/*
 * Reactive Streams subscription that delivers one value, followed by completion, on the first
 * request with a positive count.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SingleItemSubscription<T> implements Subscription {
    public final T value;
    public final Subscriber<? super T> actual;

    public boolean once;

    public SingleItemSubscription(T value, Subscriber<? super T> actual) {
        this.value = value;
        this.actual = actual;
    }

    @Override
    public void request(long n) {
        // The once flag turns later requests into no-ops. A request of zero or less is ignored
        // without signalling an error. cancel does nothing, so cancelling before the first request
        // does not stop delivery.
        if (n > 0 && !once) {
            once = true;
            Subscriber<? super T> subscriber = this.actual;
            subscriber.onNext(value);
            subscriber.onComplete();
        }
    }

    @Override
    public void cancel() {
    }
}
