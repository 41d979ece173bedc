/*
 * Walks a boolean array from index 0 upward, one element per nextBoolean call, and signals the end
 * through hasNext and NoSuchElementException.
 */
package unnamed;

import kotlin.collections.BooleanIterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

/**
 * An iterator over a primitive array.
 */
public final class BooleanArrayIterator extends BooleanIterator {
    public final boolean[] array;
    public int index;

    public BooleanArrayIterator(boolean[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public boolean nextBoolean() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment from the failed read, so index stays at array.length and every
            // later call fails the same way.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
