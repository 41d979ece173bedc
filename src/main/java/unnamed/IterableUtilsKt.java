/*
 * Returns the size of any Collection without iterating it, and the given default for other
 * iterables; a null receiver fails the Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class IterableUtilsKt {
    public static final <T> int countOrDefault(Iterable<? extends T> receiver, int defaultValue) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return receiver instanceof Collection ? ((Collection) receiver).size() : defaultValue;
    }
}
