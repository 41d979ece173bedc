/*
 * Delivers events to subscribers asynchronously. post wraps the subscription and event in a
 * pending post, queues it, and submits this runnable to the bus's executor. Each run then takes
 * one queued post and invokes its subscriber.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件发送者
 */
public class EventPoster implements Runnable {
    
    public final EventBus eventBus;
    public final SimpleLinkedQueue queue;

    /**
     * 构造函数
     */
    public EventPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new SimpleLinkedQueue();
    }

    /**
     * 发送
     * @param subscription
     */
    public void post(EventSubscription subscription, Object event) {
        PendingPost postInfo = PendingPost.obtainPendingPost(subscription, event);
        queue.enqueue(postInfo);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        // Each post submits one run, so a run normally finds an entry. An empty queue is reported
        // as an illegal state.
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        } else {
            eventBus.invokeSubscriber(pendingPost);
        }
    }
}
