/*
 * Represents one keyed group of a groupBy operation. Each item, error or completion the parent
 * operator pushes is forwarded to a shared per-group state object. Subscribers attach to that same
 * state, which holds items until a subscriber takes them.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableGroupBy;

import io.reactivex.internal.operators.flowable.FlowableGroupBy$GroupBySubscriber;
import io.reactivex.internal.operators.flowable.FlowableGroupBy$State;

import org.reactivestreams.Subscriber;

public final class GroupedFlowable<K, T> extends GroupedSource<K, T> {
    public final FlowableGroupBy$State<T, K> state;

    /**
     * Builds the state from the parent subscriber, key, buffer size and delayError flag, then
     * wraps it with the same key.
     */
    public static <T, K> GroupedFlowable<K, T> create(K key, int bufferSize, FlowableGroupBy$GroupBySubscriber<?, K, T> parent, boolean delayError) {
        FlowableGroupBy$State<T, K> state = new FlowableGroupBy$State(bufferSize, parent, key, delayError);
        return new GroupedFlowable(key, state);
    }

    public GroupedFlowable(K key, FlowableGroupBy$State<T, K> state) {
        super(key);
        this.state = state;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Subscribing does not start a new source. The subscriber is handed to the state and
        // receives whatever the parent has fed to it.
        this.state.subscribe(s);
    }

    public void onComplete() {
        this.state.onComplete();
    }

    public void onError(Throwable e) {
        this.state.onError(e);
    }

    public void onNext(T t) {
        this.state.onNext(t);
    }
}
