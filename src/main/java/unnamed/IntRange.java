/*
 * Closed integer range with step 1, built on IntProgression. Containment, emptiness, equality and
 * hashing all read first and last, and any range whose first exceeds its last is empty.
 */
package unnamed;

import kotlin.ranges.IntProgression;

import kotlin.ranges.ClosedRange;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression implements ClosedRange {
    public static final Companion Companion = new Companion(null);
    /**
     * EMPTY is 1..0, which isEmpty reports as empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    /**
     * Checks if the range contains the specified [value].
     */
    public boolean contains(final int value) {
        return super.getFirst() <= value && value <= super.getLast();
    }
    
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
    
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, e.g. 5..2 equals 1..0; otherwise
            // both first and last must match.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                int first = this.getFirst();
                IntRange otherRange = (IntRange) other;
                if (!(first == otherRange.getFirst())) {
                    return false;
                }
    
                if (!(this.getLast() == otherRange.getLast())) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Empty ranges share hash -1 to agree with equals; e.g. 2..5 hashes to 31*2+5 = 67.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }
    
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }
    
    public Integer getEndInclusive() {
        return this.getLast();
    }
    
    public Integer getStart() {
        return this.getFirst();
    }
    
    @Override
    public boolean contains(Comparable value) {
        // Any Number is narrowed to int before the check, so a non-Number argument throws
        // ClassCastException.
        return this.contains(((Number) value).intValue());
    }
}
