/*
 * Counts down a shared pending counter on each call and runs onComplete when the counter reaches
 * zero.
 */
package unnamed;

/**
 * @ Description 倒计时
 */
public class CountdownCompletionCallback implements com.kf5Engine.b.d.a.a_2 {
    public final ConnectionOwner poller;
    public final int[] pendingCount;
    public final Runnable onComplete;

    public CountdownCompletionCallback(ConnectionOwner poller, int[] pendingCount,
                                       Runnable onComplete) {
        this.poller = poller;
        this.pendingCount = pendingCount;
        this.onComplete = onComplete;
    }

    @Override
    public void a(Object... args) {
        ChannelSession.getLogger().fine("pre-pause polling complete");
        // The array is shared, so every callback built with it decrements one count: starting from
        // 2, the second call runs onComplete, and later calls take the count negative without
        // running it again.
        --pendingCount[0];
        if (0 == pendingCount[0]) {
            onComplete.run();
        }
    }
}
