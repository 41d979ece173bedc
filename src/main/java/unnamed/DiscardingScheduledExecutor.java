/*
 * Provides one shared single-thread scheduled executor that silently drops rejected tasks, created
 * lazily by the holder class on the first getInstance call.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 丢弃的定时任务执行器
 */
public final class DiscardingScheduledExecutor extends ScheduledThreadPoolExecutor {

    private static final class Holder {
        public static final DiscardingScheduledExecutor INSTANCE = new DiscardingScheduledExecutor();
    }

    public static DiscardingScheduledExecutor getInstance() {
        return Holder.INSTANCE;
    }

    public DiscardingScheduledExecutor() {
        // One core thread, and DiscardPolicy drops any task the pool rejects without throwing.
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }
}
