/*
 * Iterates a long array as a Kotlin LongIterator, yielding elements in index order without boxing.
 * index counts the elements already returned. Reading past the end undoes the increment and throws
 * NoSuchElementException, so index stays at length and hasNext stays false.
 */
package unnamed;

import kotlin.collections.LongIterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class LongArrayIterator extends LongIterator {

    public final long[] array;
    public int index;

    public LongArrayIterator(long[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] values = array;
            int i = index;
            index = i + 1;
            return values[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
