/*
 * When run, passes the stored tips text to updateQueueMessage on the queue's owner.
 */
package unnamed;

public class UpdateQueueMessageRunnable implements Runnable {

    public final QueueWaitingRunnable queue;
    public final String tips;

    public UpdateQueueMessageRunnable(QueueWaitingRunnable queue, String tips) {
        this.queue = queue;
        this.tips = tips;
    }

    @Override
    public void run() {
        queue.owner.updateQueueMessage(tips);
    }
}
