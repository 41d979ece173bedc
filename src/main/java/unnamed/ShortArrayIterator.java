/*
 * Iterates a short array from front to back; index always marks the next element to return.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

/**
 * An iterator over a short array.
 */
public final class ShortArrayIterator extends kotlin.collections.ShortIterator {
    public int index;
    public final short[] array;

    /**
     * A null array is rejected at construction through Kotlin's parameter null check.
     */
    public ShortArrayIterator(short[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public short nextShort() {
        short result;
        try {
            // A read past the end undoes the increment before throwing NoSuchElementException, so
            // index stays at the array length and hasNext stays false.
            result = array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }

        return result;
    }
}
