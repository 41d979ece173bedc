/*
 * Applies a mapping function to each value from a source before passing it to the downstream
 * observer. Values either arrive pushed through onNext or are pulled through poll when queue
 * fusion is active. Subscribing wraps the downstream in a MapObserver and subscribes that wrapper
 * to the source. A null result from the mapper is treated as an error on both paths.
 */
package unnamed;

import io.reactivex.internal.observers.BasicFuseableObserver;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Maps the upstream value via a function to a different value.
 *
 * @param <T> the input value type
 * @param <U> the output value type
 */
public final class ObservableMap<T, U> extends AbstractObservable<T, U> {

    public final Function<? super T, ? extends U> mapper;
    public ObservableMap(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        source.subscribe(new MapObserver<T, U>(t, mapper));
    }

    static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // Values that arrive after the stream has ended are ignored.
            if (done) {
                return;
            }

            // In a fused mode, onNext only signals that values are ready: null is passed on, and
            // the downstream pulls the real values through poll, which maps them.
            if (sourceMode != 0) {
                actual.onNext(null);
                return;
            }

            U v;

            try {
                // If the mapper throws or returns null, fail ends the stream and no value is
                // forwarded.
                v = mapper.apply(t);
                Functions2.requireNonNull(v, "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            actual.onNext(v);
        }

        @Override
        public U poll() throws Exception {
            // A null from the upstream queue means it is empty, so null is returned without
            // calling the mapper.
            T t = qs.poll();
            U u;
            if (t != null) {
                u = mapper.apply(t);
                Functions2.requireNonNull(u, "The mapper function returned a null value.");
            } else {
                u = null;
            }

            return u;
        }

        @Override
        public int requestFusion(int mode) {
            // transitiveBoundaryFusion passes the fusion request upstream but refuses modes that
            // carry the boundary flag, because poll runs the mapper on whichever thread drains the
            // queue.
            return transitiveBoundaryFusion(mode);
        }

    }
}
