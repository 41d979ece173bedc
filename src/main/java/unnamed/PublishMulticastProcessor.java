/*
 * Declares a Flowable that is also a FlowableSubscriber and a Disposable, and that works with
 * arrays of multicast subscriptions.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowablePublishMulticast;

import io.reactivex.Flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowablePublishMulticast$MulticastSubscription;

public final class PublishMulticastProcessor<T> extends Flowable<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * EMPTY and TERMINATED are both zero-length but are separate objects. Only reference identity
     * can tell them apart, not their length.
     */
    public static final FlowablePublishMulticast$MulticastSubscription[] EMPTY = new FlowablePublishMulticast$MulticastSubscription[0];

    public static final FlowablePublishMulticast$MulticastSubscription[] TERMINATED = new FlowablePublishMulticast$MulticastSubscription[0];

    public void add(FlowablePublishMulticast$MulticastSubscription<T> ms) {
        throw null;
    }

    public void drain() {
        throw null;
    }
}
