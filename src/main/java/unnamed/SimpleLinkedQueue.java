/*
 * Synchronized FIFO of PendingPost items linked through next; enqueue wakes waiters, and the timed
 * poll waits once before taking the head.
 */
package unnamed;

public final class SimpleLinkedQueue {
    public PendingPost head;
    public PendingPost tail;

    public synchronized void enqueue(final PendingPost pendingPost) {
        if (pendingPost == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (this.tail != null) {
            this.tail.next = pendingPost;
            this.tail = pendingPost;
        }
        else if (head == null) {
            this.tail = pendingPost;
            head = pendingPost;
        }
        else {
            // A head without a tail means the links are out of step, so it fails rather than drop
            // the item.
            throw new IllegalStateException("Head present, but no tail");
        }
        this.notifyAll();
    }

    public synchronized PendingPost poll() {
        final PendingPost head = this.head;
        if (this.head != null) {
            this.head = this.head.next;
            if (this.head == null) {
                tail = null;
            }
        }
        return head;
    }

    public synchronized PendingPost poll(final int n) throws InterruptedException {
        if (head == null) {
            // An n of 0 waits until notified; after a timeout or early wake-up, poll may still
            // return null.
            this.wait(n);
        }
        return this.poll();
    }
}
