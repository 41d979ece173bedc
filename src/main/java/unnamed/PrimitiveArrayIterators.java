/*
 * Static factories that wrap a primitive array in the Kotlin primitive iterator for its element
 * type, so elements can be read without boxing. Seven of the eight factories construct a wrapper
 * class of their own. The char factory instead delegates to the Kotlin runtime's
 * ArrayIteratorsKt.iterator.
 */
package unnamed;

import kotlin.collections.BooleanIterator;

import kotlin.collections.ByteIterator;

import kotlin.collections.CharIterator;

import kotlin.collections.DoubleIterator;

import kotlin.collections.FloatIterator;

import kotlin.collections.IntIterator;

import kotlin.collections.LongIterator;

import kotlin.collections.ShortIterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One factory per primitive array type, each returning the iterator matching that element type.
 * Every factory passes the array and its parameter name "array" to Intrinsics.checkParameterIsNotNull before wrapping
 * it.
 */
public final class PrimitiveArrayIterators {
    public static final BooleanIterator booleanArrayIterator(boolean[] array) {
        // A null array fails here, with an exception naming the parameter "array", before any
        // iterator is created.
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new BooleanArrayIterator(array);
    }

    public static final ByteIterator byteArrayIterator(byte[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new ByteArrayIterator(array);
    }

    public static final CharIterator charArrayIterator(char[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        // Unlike the other factories, this one builds no wrapper class of its own and returns the
        // Kotlin runtime's char iterator directly.
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
    }

    public static final DoubleIterator doubleArrayIterator(double[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new DoubleArrayIterator(array);
    }

    public static final FloatIterator floatArrayIterator(float[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new FloatArrayIterator(array);
    }

    public static final IntIterator intArrayIterator(int[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new IntArrayIterator(array);
    }

    public static final LongIterator longArrayIterator(long[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new LongArrayIterator(array);
    }

    public static final ShortIterator shortArrayIterator(short[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new ShortArrayIterator(array);
    }
}
