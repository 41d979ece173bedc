/*
 * Gives each thread its own EventBus posting state, created on that thread's first get.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class PostingThreadStateLocal extends ThreadLocal<EventBus.PostingThreadState> {
    public final EventBus eventBus;

    public PostingThreadStateLocal(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public EventBus.PostingThreadState initialValue() {
        return new EventBus.PostingThreadState();
    }
}
