/*
 * Walks a float array from its first element to its last as a Kotlin FloatIterator. The iterator
 * ends with NoSuchElementException instead of an array index error.
 */
package unnamed;

import kotlin.collections.FloatIterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class FloatArrayIterator extends FloatIterator {

    public final float[] array;
    /**
     * Position of the next element to return. It starts at 0 and never ends above the array
     * length.
     */
    public int index;

    public FloatArrayIterator(float[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public float nextFloat() {
        // The increment runs before the bounds check fails. With length 2, a third call moves
        // index from 2 to 3 and the access throws, so the catch resets it to 2.
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
