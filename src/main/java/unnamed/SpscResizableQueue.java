/*
 * A single-producer, single-consumer queue built from AtomicReferenceArray buffers. Each buffer
 * has one extra slot past the mask that links to the next buffer. When the producer finds no room,
 * it writes the element into a new buffer of the same length, links it and leaves resizeMarker in
 * the old slot. The consumer then follows the marker to the linked buffer and continues at the
 * same masked offset. The producer owns producerBuffer and producerLookAhead, and the consumer
 * owns consumerBuffer. The two sides share only the atomic indices and the slot contents, so offer
 * and poll must each be called from a single thread.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 单生产者单消费者队列，缓冲区满时链接一个新的缓冲区继续写入。
 */
public final class SpscResizableQueue<T> implements SimplePlainQueue<T> {


    /**
     * Read from the system property named here, with a default of 4096 when it is not set.
     */
    public static final int MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int producerMask;
    public final int consumerMask;
    public AtomicReferenceArray<Object> consumerBuffer;
    public AtomicReferenceArray<Object> producerBuffer;
    public int lookAheadStep;
    public long producerLookAhead;

    public SpscResizableQueue(final int initialCapacity) {
        int p2capacity = PowerOfTwoUtil.nextPowerOfTwo(Math.max(8, initialCapacity));
        int mask = p2capacity - 1;
        // Mask arithmetic needs the power-of-two size. The extra slot at index p2capacity holds
        // the link to the next buffer. For example, a capacity of 16 gives mask 15 and length 17.
        final AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(p2capacity + 1);
        producerBuffer = buffer;
        producerMask = mask;
        // Capacity 16 gives a step of min(4, 4096) = 4.
        computeLookAheadStep(p2capacity);
        consumerBuffer = buffer;
        consumerMask = mask;
        // With mask 15 the producer may write up to index 13 before it has to probe ahead.
        producerLookAhead = mask - 1; // we know it's all empty to start with
        soProducerIndex(0L);
    }


    public static int checkIndex(int index) {
        return index;
    }

    /**
     * The long index is truncated and wrapped: index 17 with mask 15 gives offset 1.
     */
    public static int maskIndex(long index, int mask) {
        return checkIndex((int) index & mask);
    }

    /**
     * lazySet is an ordered store: later reads on this thread may pass it, but earlier writes stay
     * before it.
     */
    public static void storeSlot(AtomicReferenceArray<Object> buf, int i, Object e) {
        buf.lazySet(i, e);
    }

    public static <E> Object loadSlot(AtomicReferenceArray<Object> buf, int index) {
        return buf.get(index);
    }

    /**
     * The slot is written before the index is published, so a consumer that sees the new index
     * also finds the element.
     */
    public final boolean offerToArray(AtomicReferenceArray<Object> buf, T e, long index, int mask) {
        storeSlot(buf, mask, e);
        soProducerIndex(index + 1L);//向消费者公开
        return true;
    }

    @SuppressWarnings("unchecked")
    public final AtomicReferenceArray<Object> detachSlot(AtomicReferenceArray<Object> cb, int nextIndex) {
        checkIndex(nextIndex);
        AtomicReferenceArray<Object> o = (AtomicReferenceArray<Object>) loadSlot(cb, nextIndex);
        storeSlot(cb, nextIndex, null);
        return o;
    }

    /**
     * Polls until the queue both returns null and has equal indices, so elements still being
     * published are drained too.
     */
    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }

    @Override
    public boolean isEmpty() {
        return currentProducerIndex() == currentConsumerIndex();
    }

    @Override
    public boolean offer(T nextElement) {
        if (null == nextElement) {
            throw new NullPointerException("Null is not a valid element");
        }

        // local load of field to avoid repeated loads after volatile reads
        final AtomicReferenceArray<Object> buffer = producerBuffer;
        final long index = readProducerIndex(); // LoadStore|LoadLoad
        final int mask = this.producerMask;
        final int offset = maskIndex(index, mask);

        // Indices below producerLookAhead are known to be empty, so no slot probe is needed.
        if (index < producerLookAhead) {
            return offerToArray(buffer, nextElement, index, offset);
        } else {
            int step = lookAheadStep;
            // go around the buffer or resize if full
            if (null == loadSlot(buffer, maskIndex(index + step, mask))) {// LoadLoad
                producerLookAhead = index + step - 1; // joy, there's plenty of room
                return offerToArray(buffer, nextElement, index, offset);
            } else if (null == loadSlot(buffer, maskIndex(index + 1, mask))) { // buffer is not full
                return offerToArray(buffer, nextElement, index, offset);
            } else {
                // The slot after this one is occupied, so this element goes into a new buffer
                // instead.
                resize(buffer, index, offset, nextElement, mask);
                return true;
            }
        }

    }

    @Override
    public boolean offer(T v1, T v2) {
        final AtomicReferenceArray<Object> buffer = producerBuffer;
        final long currProducerIndex = currentProducerIndex();
        final int mask = this.producerMask;
        final long writeIndex = currProducerIndex + 2;
        int pair_index = maskIndex(writeIndex, mask);
        // Only the slot two ahead is probed before both elements are written.
        boolean hasRoomInCurrentBuffer = null == loadSlot(buffer, pair_index);
        if (hasRoomInCurrentBuffer) {
            int currIndex = maskIndex(currProducerIndex, mask);
            // v2 is stored before v1, so a consumer that reaches v1's slot always finds v2 already
            // in place.
            storeSlot(buffer, currIndex + 1, v2);
            storeSlot(buffer, currIndex, v1);
            soProducerIndex(writeIndex);
        } else {
            // resize current producer buffer
            final int newBufferLength = buffer.length();
            // The new buffer has the same length as the old one, so the same mask and offsets stay
            // valid.
            final AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(newBufferLength);
            producerBuffer = newBuffer;
            int currIndex = maskIndex(currProducerIndex, mask);
            storeSlot(newBuffer, currIndex + 1, v2);
            storeSlot(newBuffer, currIndex, v1);
            linkNextBuffer(buffer, newBuffer);
            // The marker goes in last. By the time the consumer sees it, the link and both
            // elements are already in place.
            storeSlot(buffer, currIndex, resizeMarker);
            soProducerIndex(writeIndex);
        }
        return true;
    }

    /**
     * A shared identity object. It never equals a user element, because offer rejects null and
     * user values cannot be this instance.
     */
    public static final Object resizeMarker = new Object();

    @SuppressWarnings("unchecked")
    public T peek() {
        final AtomicReferenceArray<Object> buffer = consumerBuffer;
        final long currentConsumerIndex = readConsumerIndex(); // LoadLoad
        final int consumerMask = this.consumerMask;
        int offset = maskIndex(currentConsumerIndex, consumerMask);
        Object e = loadSlot(buffer, offset);// OBJECT PHASE
        // The marker means the element at this index lives in the linked buffer.
        if (e == resizeMarker) {
            // must reload, resize happened b/w getting the element and calling this method
            final AtomicReferenceArray<Object> nextBuffer = detachSlot(buffer, consumerMask + 1);
            return peekFromBuffer(nextBuffer, currentConsumerIndex, consumerMask);
        }
        return (T) e;
    }

    @Override
    @SuppressWarnings("unchecked")// 'e' is 'E' and 'null' iff taking from the queue
    public T poll() {
        final AtomicReferenceArray<Object> buffer = consumerBuffer;
        final long index = readConsumerIndex(); // LoadLoad
        final int mask = this.consumerMask;
        int offset = maskIndex(index, mask);
        Object e = loadSlot(buffer, offset);// OBJECT PHASE
        boolean isResizeMarker = e == resizeMarker; // OBJECT PHASE
        // A real element is cleared before the consumer index advances, so the producer sees the
        // slot as free only after it is empty.
        if (e != null && !isResizeMarker) {
            storeSlot(buffer, offset, null);// OBJECT PHASE
            soConsumerIndex(index + 1);
            return (T) e;
        } else if (isResizeMarker) {
            // must reload, resize happened b/w getting the element and calling this method
            final AtomicReferenceArray<Object> nextBuffer = detachSlot(buffer, mask + 1);
            return takeFromBuffer(nextBuffer, index, mask);
        }
        return null;
    }


    public final long readProducerIndex() {
        return producerIndex.get();
    }

    public final long readConsumerIndex() {
        return consumerIndex.get();
    }


    /**
     * A quarter of the capacity, capped by MAX_LOOK_AHEAD_STEP.
     */
    public final void computeLookAheadStep(final int capacity) {
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP);
    }


    public int size() {
        /*
         * The producer index is read between two reads of the consumer index; the read is repeated
         * until the consumer index is the same both times, so the size is taken from a stable pair.
         */
        long after = currentConsumerIndex();
        while (true) {
            final long before = after;
            final long currentProducerIndex = currentProducerIndex();
            after = currentConsumerIndex();
            if (before == after) {
                // The difference of two long indices is cast to int.
                return (int) (currentProducerIndex - after);
            }
        }
    }

    public final void soConsumerIndex(long l) {
        consumerIndex.lazySet(l);
    }

    public final void soProducerIndex(long l) {
        producerIndex.lazySet(l);
    }


    public final long currentProducerIndex() {
        return producerIndex.get();
    }

    public final long currentConsumerIndex() {
        return consumerIndex.get();
    }

    /**
     * The new buffer has the same length as the old one, so the queue's capacity does not grow.
     */
    public final void resize(final AtomicReferenceArray<Object> oldBuffer,
                        final long currIndex,
                        final int offset,
                        final T e,
                        final long mask) {
        final int newBufferLength = oldBuffer.length();
        final AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(newBufferLength);
        producerBuffer = newBuffer;
        // The look-ahead is reset for the new buffer, which is empty apart from this element.
        producerLookAhead = currIndex + mask - 1;

        // The order here is element, then link, then marker, and only then the index. A consumer
        // that sees the marker can always follow the link and find the element.
        storeSlot(newBuffer, offset, e);// StoreStore
        linkNextBuffer(oldBuffer, newBuffer);
        storeSlot(oldBuffer, offset, resizeMarker);// ObjStore
        soProducerIndex(currIndex + 1);
    }

    @SuppressWarnings("unchecked")
    public final T takeFromBuffer(AtomicReferenceArray<Object> curr, long index, int mask) {
        // Called after a marker. From here the consumer reads only from the linked buffer.
        consumerBuffer = curr;
        int offset = maskIndex(index, mask);
        Object e = loadSlot(curr, offset);
        // A null slot leaves the index unchanged, so the next poll retries the same position.
        if (e != null) {
            storeSlot(curr, offset, null);
            soConsumerIndex(index + 1);
        }
        return (T) e;
    }


    public final void linkNextBuffer(final AtomicReferenceArray<Object> curr, final AtomicReferenceArray<Object> next) {
        // the last slot of the old buffer points to the next buffer
        final int offsetInOld = checkIndex(curr.length() - 1);
        // The link uses slot length - 1, which is mask + 1, the slot that poll and peek pass to
        // detachSlot.
        storeSlot(curr, offsetInOld, next);
    }

    @SuppressWarnings("unchecked")
    public final T peekFromBuffer(AtomicReferenceArray<Object> curr, long index, int mask) {
        // The switch is kept even though nothing is taken, because the link has already been
        // cleared by detachSlot.
        consumerBuffer = curr;
        int offset = maskIndex(index, mask);
        Object e = loadSlot(curr, offset);
        return (T) e;
    }
}
