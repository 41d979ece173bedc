package unnamed;

import io.reactivex.internal.operators.observable.ObservableGroupBy;

import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableGroupBy$GroupByObserver;
import io.reactivex.internal.operators.observable.ObservableGroupBy$State;

/**
 * A keyed group whose signals and subscription are handled by its state.
 * 
 * @param <K> the key type
 * @param <T> the value type
 */
public final class GroupedUnicastObservable<K, T> extends KeyedObservable<K, T> {
    /**
     * The groupBy parent pushes signals in through onNext, onError and onComplete. The state holds
     * them and delivers them to the observer passed to subscribeActual.
     */
    public final ObservableGroupBy$State<T, K> state;

    /**
     * Creates a GroupedUnicastObservable with the given key and state.
     * @param key the key
     * @param state the state
     */
    public GroupedUnicastObservable(K key, ObservableGroupBy$State<T, K> state) {
        super(key);
        this.state = state;
    }
    
    /**
     * Creates a new GroupedUnicastObservable instance with a pre-created state.
     * @param <T> the source value type
     * @param <K> the key value type
     * @param key the key
     * @param bufferSize the buffer size passed to the state
     * @param parent the groupBy observer that owns the group
     * @param delayError the error-delaying flag passed to the state
     * @return the created group
     */
    public static <T, K> GroupedUnicastObservable<K, T> create(K key, int bufferSize, ObservableGroupBy$GroupByObserver<?, K, T> parent, boolean delayError) {
        // The state is created with the same key and the owning parent, together with the buffer
        // size and error-delaying flag given here.
        ObservableGroupBy$State<T, K> state = new ObservableGroupBy$State<T, K>(bufferSize, parent, key, delayError);
        return new GroupedUnicastObservable<K, T>(key, state);
    }
    
    /**
     * Signals an next value.
     * @param t the value
     */
    public void onNext(T t) {
        // Signals go straight to the state, which alone decides buffering and delivery.
        state.onNext(t);
    }
    
    /**
     * Signals an error to the state.
     * @param e the error
     */
    public void onError(Throwable e) {
        state.onError(e);
    }
    
    /**
     * Signals the completion to the state.
     */
    public void onComplete() {
        state.onComplete();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        state.subscribe(observer);
    }
}
