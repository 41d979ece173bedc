/*
 * A buffer segment that sits in a circular doubly linked list and holds readable bytes from pos up
 * to limit in an 8192-byte array. share hands out a non-owning view of the same array and marks
 * this segment shared, while copyUnshared clones the array. split moves a prefix into a new
 * segment placed before this one. compact merges this segment into its predecessor when the bytes
 * fit and then recycles it to SegmentPool.
 */
package unnamed;

import javax.annotation.Nullable;

public final class BufferSegment {
    public BufferSegment next;
    /**
     * Only an owner may write into data beyond limit; views made by share are never owners.
     */
    public boolean owner;
    public BufferSegment prev;
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * When set, other segments read this array, so bytes before pos must not be overwritten.
     */
    public boolean shared;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final BufferSegment copyUnshared() {
        return new BufferSegment((byte[]) this.data.clone(), this.pos, this.limit, false, true);
    }

    public final BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    @Nullable
    public final BufferSegment pop() {
        // A lone segment links to itself, so popping it returns null rather than itself.
        BufferSegment segment = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final BufferSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > this.limit - this.pos) {
            throw new IllegalArgumentException();
        }
        BufferSegment share;
        // Prefixes of 1024 bytes or more share the array to avoid copying; smaller ones are copied
        // into a pooled segment.
        if (byteCount >= 1024) {
            share = share();
        } else {
            share = SegmentPool.take();
            System.arraycopy(this.data, this.pos, share.data, 0, byteCount);
        }
        share.limit = share.pos + byteCount;
        this.pos += byteCount;
        // Pushing after prev puts the prefix ahead of this segment, so byte order is kept.
        this.prev.push(share);
        return share;
    }

    public final void compact() {
        // A segment with no other segment in the circle has nothing to merge into.
        if (this.prev == this) {
            throw new IllegalStateException();
        } else if (this.prev.owner) {
            int byteCount = this.limit - this.pos;
            // Free room is the tail after limit plus, if prev is not shared, its consumed head;
            // e.g. limit 8000 and pos 500 give 192 + 500 = 692, so 600 bytes fit.
            int available = (8192 - this.prev.limit) + (this.prev.shared ? 0 : this.prev.pos);
            if (byteCount <= available) {
                writeTo(this.prev, byteCount);
                pop();
                SegmentPool.recycle(this);
            }
        }
    }

    // Moves byteCount bytes from this segment into sink, shifting sink's data to the front if needed
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (sink.owner) {
            if (sink.limit + byteCount > 8192) {
                // A shared sink cannot slide its bytes down, because other segments read that
                // array.
                if (sink.shared) {
                    throw new IllegalArgumentException();
                } else if ((sink.limit + byteCount) - sink.pos > 8192) {
                    throw new IllegalArgumentException();
                } else {
                    // For example, with limit 8000, pos 500 and 600 incoming bytes, the data moves
                    // to 0, limit becomes 7500, and then 8100 after the copy.
                    System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
                    sink.limit -= sink.pos;
                    sink.pos = 0;
                }
            }
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalArgumentException();
    }
}
