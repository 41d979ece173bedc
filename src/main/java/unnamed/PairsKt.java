package unnamed;

import kotlin.Pair;

/**
 * Returns a new read-only pair of this and [that].
 */
public final class PairsKt {
    /**
     * Java form of Kotlin's infix to: to(a, b) returns new Pair(a, b).
     */
    public static final <A, B> Pair<A, B> to( A receiver, B that) {
        return new Pair<>(receiver, that);
    }
}
