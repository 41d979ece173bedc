/*
 * Declares two zero-length ReplaySubscription arrays as shared constants for a FlowableCache
 * subscriber.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.operators.flowable.FlowableCache;

public final class ReplayCache<T> extends SizeProvider implements FlowableSubscriber<T> {


    public static final FlowableCache.ReplaySubscription[] EMPTY = new FlowableCache.ReplaySubscription[0];

    /**
     * A separate instance from EMPTY, so a reference comparison tells the two apart even though
     * both are empty.
     */
    public static final FlowableCache.ReplaySubscription[] TERMINATED = new FlowableCache.ReplaySubscription[0];

    public void addReplaySubscription(FlowableCache.ReplaySubscription<T> rp) {
        throw null;
    }
}
