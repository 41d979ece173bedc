package unnamed;

/**
 * A segment of bytes that is a node of a circularly-linked list, referencing
 * the following and preceding segments.
 * <p>
 * <p>The underlying byte arrays of segments may be shared between segments.
 * Only the owner segment is allowed to append to the segment, writing data at
 * {@code limit} and beyond. There is a single owning segment for each byte
 * array. Positions, limits, prev, and next references are not shared.
 */
public final class Segment {
    /**
     * The size of a newly allocated segment's byte array.
     */
    static final int SIZE = 8192;

    public final byte[] data;

    /**
     * The next byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments use the same byte array.
     */
    public boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending
     * {@code limit}.
     */
    public boolean owner;

    /**
     * Next segment in a circularly-linked list.
     */
    public Segment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = false;
        this.shared = true;
    }

    public Segment(Segment shareFrom) {
        this(shareFrom.data, shareFrom.pos, shareFrom.limit);
        shareFrom.shared = true;
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    public Segment unlink() {
        // Read before relinking. A lone segment is its own next, so null tells the caller the list
        // is now empty.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the circularly-linked list.
     * Returns the pushed segment.
     */
    public Segment insertAfter(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Splits the first {@code byteCount} bytes off into a new segment that shares
     * this segment's byte array and is inserted before this segment.
     */
    public Segment split(int byteCount) {
        // byteCount must be in 1..limit-pos; splitting off nothing or more than the readable bytes
        // is rejected.
        if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();

        // The prefix shares this array. That constructor marks this segment shared too, so neither
        // one shifts bytes the other still reads.
        Segment prefix = new Segment(this);

        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        // Inserted before this segment, so the list order still matches the byte order.
        prev.insertAfter(prefix);
        return prefix;
    }

    /**
     * Moves this segment's data into its predecessor when it fits there, then
     * unlinks and recycles this segment.
     */
    public void compact() {
        // A lone segment has no predecessor to compact into.
        if (prev == this) throw new IllegalStateException();
        if (!prev.owner) return; // Cannot compact: prev isn't owned.
        int byteCount = limit - pos;
        // Room in prev is the space after its limit, plus the space before its pos that writeTo
        // can reclaim by shifting. That space counts only if the array is unshared. Example: pos
        // 1000, limit 8000, unshared gives 192 + 1000 = 1192.
        int availableByteCount = SIZE - prev.limit + (prev.shared ? 0 : prev.pos);
        if (byteCount > availableByteCount) return; // Cannot compact: not enough writable space.
        writeTo(this.prev, byteCount);
        unlink();
        // Recycled only after unlinking, so the pool never holds a linked segment.
        ObtainPool.recycle(this);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > SIZE) throw new IllegalArgumentException();
            // Moves the unread bytes to index 0 to free the tail. Example: pos 100, limit 8150,
            // byteCount 100 leaves limit 8050, then 8150 after the copy.
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // byteCount must not exceed limit - pos; nothing here checks that.
        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
