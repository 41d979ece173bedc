/*
 * Hash set using open addressing with linear probing over a power-of-two array. A hash is spread
 * by hashMix, masked to a home slot, and then probed forward until a null slot or an equal key
 * turns up. Once size reaches maxSize, add doubles the table through rehash. With a load factor
 * below one this leaves a null slot, so probe loops end. Removal shifts later keys of the same
 * probe run back into the gap instead of leaving markers. Null keys cannot be stored, since null
 * marks an empty slot and hashCode is called on the key.
 */
package unnamed;

public final class ObjectHashSet<T> {
    public final float loadFactor;
    public int mask, size, maxSize;
    public T[] keys;

    @SuppressWarnings("unchecked")
    public ObjectHashSet(int expectedMaxSize, float loadFactor){
        this.loadFactor = loadFactor;

        // The mask replaces a modulo. If nextPowerOfTwo gives 16 and the load factor is 0.75, mask
        // is 15 and maxSize is 12.
        int n = PowerOfTwoUtil.nextPowerOfTwo(expectedMaxSize);
        mask = n -1;
        maxSize = (int) (loadFactor * n);
        keys = (T[]) new Object[n];
    }
    public ObjectHashSet(){
        this(16, 0.75f);
    }

    /**
     * Returns the backing array itself, so callers see the null slots and must not change it.
     */
    public Object[] keys(){
        return keys;
    }


    /**
     * Spreads the bits of a hash code
     */
    public static int hashMix(int x) {
        // Multiplies and then folds the high 16 bits into the low ones, so a small mask still
        // depends on upper hash bits.
        final int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    @SuppressWarnings("unchecked")
    public boolean add(T e) {
        final T[] keys = this.keys;
        final int mask = this.mask;
        final int hash = hashMix(e.hashCode());
        int idx = hash & mask;
        if (keys[idx] != null) {
            if (keys[idx].equals(e)) {
                return false;
            }
            while (true) {
                // The index wraps from the last slot to slot 0 through the mask.
                idx = (idx + 1) & mask;
                if (keys[idx] == null) {
                    break;
                }
                if (keys[idx].equals(e)) {
                    return false;
                }
            }
        }
        keys[idx] = e;
        size++;
        // The check runs after inserting. With maxSize 12, the twelfth distinct key doubles the
        // table from 16 to 32.
        if (size >= maxSize) {
            rehash();
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public void rehash() {
        final T[] keys = this.keys;
        int capacity = keys.length;
        final int newCapacity = capacity << 1;
        final int newMask = newCapacity - 1;

        final T[] newKeys = (T[])new Object[newCapacity];

        // Scans the old array from its end, once per stored key. The inner loop skips null slots,
        // which relies on exactly size non-null entries being present.
        for (int i = size; i-- != 0;) {
            while (keys[--capacity] == null){
                ;
            }

            final int hash = hashMix(keys[capacity].hashCode());

            int idx = hash  & newMask;

            // Keys are already distinct, so placement only looks for a null slot and never calls
            // equals.
            if (newKeys[idx] != null) {
                while (true) {
                    idx = (idx + 1) & newMask;
                    if (newKeys[idx] == null) {
                        break;
                    }
                }
            }
            newKeys[idx] = keys[capacity];
        }

        mask = newMask;
        maxSize = (int) (newCapacity * loadFactor);
        this.keys = newKeys;
    }

    public boolean remove(T e) {
        final T[] keys = this.keys;
        final int mask = this.mask;
        final int hash = hashMix(e.hashCode());
        int idx = hash & mask;
        if (keys[idx] != null) {
            if (keys[idx].equals(e)) {
                return shiftBack(idx, keys, mask);
            }
            while (true) {
                idx = (idx + 1) & mask;
                if (keys[idx] == null) {
                    return false;
                }
                if (keys[idx].equals(e)) {
                    return shiftBack(idx, keys, mask);
                }
            }
        }
        return false;
    }

    public int size() {
        return size;
    }

    /**
     * Clears the slot at lastIdx by pulling back later keys of its run. A key at pos moves into
     * the gap when its home slot is not cyclically inside (lastIdx, pos]. Example with mask 7 and
     * a gap at 6: a key at 7 with home 6 moves. A wrapped key at 0 with home 7 stays, since 6 >= 7
     * is false.
     */
    public boolean shiftBack(int lastIdx, T[] keys, int mask) {
        int slot, pos = lastIdx;
        size--;
        for (;;) {
            pos = (pos + 1) & mask;
            final T key = keys[pos];
            if (key == null) {
                keys[lastIdx] = null;
                return true;
            }

            slot = hashMix(key.hashCode()) & mask;
            if (lastIdx <= pos ? lastIdx >= slot || slot > pos : lastIdx >= slot && slot > pos) {
                keys[lastIdx] = key;
                lastIdx = pos;
            }
        }
    }
}
