/*
 * Kotlin IntIterator over an int array that yields each element in order through nextInt, while
 * hasNext compares the position with the array length.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class IntArrayIterator extends IntIterator {
    /**
     * Position of the next element; for an array of length 3 it reaches 3 after three calls, and
     * hasNext then returns false.
     */
    public int index;
    public final int[] array;

    public IntArrayIterator(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public int nextInt() {

        try {
            // index++ runs before the failing access, so past the end it is rolled back and the
            // failure is rethrown as NoSuchElementException.
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
