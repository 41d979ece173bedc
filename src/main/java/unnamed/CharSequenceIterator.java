package unnamed;

import kotlin.collections.CharIterator;

/**
 *A {@code CharIterator} that iterates over the characters of a {@code CharSequence}.
 */
public final class CharSequenceIterator extends CharIterator {
    public final CharSequence sequence;
    public int index;

    public CharSequenceIterator(CharSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // Length is re-read on every call. nextChar past the end fails in charAt.
        return index < sequence.length();
    }

    @Override
    public char nextChar() {
        return sequence.charAt(index++);
    }
}
