/*
 * Iterates over a byte array for Kotlin's ByteIterator, where index is the position of the next
 * byte to return and hasNext compares it with the array length.
 */
package unnamed;

import kotlin.collections.ByteIterator;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ByteIterator {

    public final byte[] array;
    public int index;

    public ByteArrayIterator(byte[] array) {
        super();
        this.array = array;
    }

    @Override public boolean hasNext() {
        return index < array.length;
    }

    @Override public byte nextByte() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index++ inside the array access runs before the bounds check, so it is undone
            // here to keep index at array.length and hasNext false after a failed call.
            --index;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
