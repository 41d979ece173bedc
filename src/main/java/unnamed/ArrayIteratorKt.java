/*
 * Adapts a Java array to an Iterator by checking it is non-null and then delegating to the Kotlin
 * runtime's array iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ArrayIteratorKt {
    public static final <T> Iterator<T> arrayIterator(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
