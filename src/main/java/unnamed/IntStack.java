/*
 * A fixed-capacity stack of int counters over a caller-supplied array. alloc pushes a zeroed slot
 * and returns its index, increment adds one to a slot by index, and free pops the top slot.
 */
package unnamed;

public final class IntStack {
    public final int[] stack;
    public int stackSize;

    public IntStack(int[] stack, int stackSize) {
        this.stack = stack;
        this.stackSize = stackSize;
    }

    public final boolean full() {
        return this.stack.length == this.stackSize;
    }

    /**
     * Check full() first, because on a full array the store throws ArrayIndexOutOfBoundsException.
     */
    public final int alloc() {
        int[] stack = this.stack;
        int index = this.stackSize;
        this.stackSize = index + 1;
        stack[index] = 0;
        return index;
    }

    public final void free() {
        int size = this.stackSize - 1;
        this.stackSize = size;
        if (size < 0) {
            throw new ArrayIndexOutOfBoundsException(this.stackSize);
        }
    }

    public final void increment(int index) {
        int[] stack = this.stack;
        stack[index] = stack[index] + 1;
    }
}
