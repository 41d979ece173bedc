/*
 * Emits what remains in a queue to a Reactive Streams subscriber once the source has completed,
 * honouring backpressure. A shared AtomicLong packs a completion flag in its sign bit together
 * with the outstanding request count. requestAndDrain and drain both update it with compareAndSet,
 * and whichever observes the other's change runs drainLoop. newQueue and request translate a
 * prefetch size, where negative means unbounded.
 */
package unnamed;

import io.reactivex.internal.util.BackpressureHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class QueueDrainHelper {

    // The sign bit of the state marks completion, the remaining bits hold the requested amount
    static final long COMPLETED_MASK = Long.MIN_VALUE;
    static final long REQUESTED_MASK = Long.MAX_VALUE;

    /**
     * A negative prefetch gives a resizable queue built with its magnitude: -16 gives
     * SpscResizableQueue(16), while 16 gives a fixed SpscArrayQueue(16).
     */
    public static <T> SimpleQueue<T> newQueue(int prefetch) {
        if (prefetch < 0) {
            return new SpscResizableQueue<T>(-prefetch);
        }
        return new SpscArrayQueue<T>(prefetch);
    }

    /**
     * Matches newQueue: a negative prefetch requests Long.MAX_VALUE, which Reactive Streams treats
     * as unbounded demand.
     */
    public static void request(Subscription s, int prefetch) {
        long r;
        if (prefetch < 0) {
            r = Long.MAX_VALUE;
        } else {
            r = prefetch;
        }
        s.request(r);
    }

    public static <T> boolean requestAndDrain(long requested, Subscriber<? super T> a,
                                              Queue<T> q,
                                              AtomicLong state, BooleanSupplier isCancelled) {

        for (;;) {

            long r = state.get();
            // addCap saturates at Long.MAX_VALUE, so the demand cannot overflow into the sign bit.
            // The completion bit is carried over unchanged.
            long u = BackpressureHelper.addCap(r & REQUESTED_MASK, requested) | (r & COMPLETED_MASK);

            if (state.compareAndSet(r, u)) {
                // This caller drains only when the state was exactly COMPLETED_MASK (completed, no
                // outstanding demand), using the amount it just added. Otherwise the demand is
                // only recorded and false is returned.
                if (r == COMPLETED_MASK) {
                    drainLoop(requested | COMPLETED_MASK, a, q, state, isCancelled);
                    return true;
                }
                return false;
            }
        }
    }

    public static boolean checkCancelled(BooleanSupplier isCancelled) {
        try {
            return isCancelled.getAsBoolean();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other exception from the supplier counts as
            // cancellation.
            Exceptions.throwIfFatal(ex);
            return true;
        }
    }

    public static <T> boolean drainLoop(long requested, Subscriber<? super T> a,
                        Queue<T> q, AtomicLong state, BooleanSupplier isCancelled) {

        // e carries the same completion bit as requested so the two compare directly. For example,
        // COMPLETED_MASK | 3 starts e at COMPLETED_MASK and emits three items.
        long e = requested & COMPLETED_MASK;

        for (;;) {

            while (e != requested) {
                if (checkCancelled(isCancelled)) {
                    return true;
                }

                T t = q.poll();

                // An empty queue before demand is met means everything has been delivered.
                if (t == null) {
                    a.onComplete();
                    return true;
                }

                a.onNext(t);

                e++;
            }

            if (checkCancelled(isCancelled)) {
                return true;
            }
            if (q.isEmpty()) {
                a.onComplete();
                return true;
            }

            // An unchanged state means no new demand arrived, so the emitted count is subtracted
            // and false is returned once nothing remains. A changed state keeps emitting up to the
            // new value.
            requested = state.get();

            if (requested == e) {
                requested = state.addAndGet(-(e & REQUESTED_MASK));

                if ( (requested & REQUESTED_MASK) == 0) {
                    return false;
                }
                e = requested & COMPLETED_MASK;
            }
        }
    }

    public static <T> void drain(Subscriber<? super T> a,
                                 Queue<T> q, AtomicLong state, BooleanSupplier isCancelled) {

        // With nothing buffered, the subscriber completes without touching the state.
        if (q.isEmpty()) {
            a.onComplete();
            return;
        }

        long requested = state.get();
        if (drainLoop(requested, a, q, state, isCancelled)) {
            return;
        }

        for (;;) {
            long r = state.get();

            // The completion bit is already set, so there is nothing left for this call to do.
            if ((r & COMPLETED_MASK) != 0L) {
                return;
            }

            long u = r | COMPLETED_MASK;
            if (state.compareAndSet(r, u)) {
                // A nonzero r means demand arrived after drainLoop returned, so draining resumes
                // with the flagged state. With zero, the next requestAndDrain sees COMPLETED_MASK
                // and drains.
                if (r != 0L) {
                    drainLoop(u, a, q, state, isCancelled);
                }
                return;
            }
        }
    }
}
