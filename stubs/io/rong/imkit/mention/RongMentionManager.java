// Stand-in for RongCloud IMKit's RongMentionManager: holds the listener that picks @-mentions.
package io.rong.imkit.mention;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener mentionedInputListener;

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { mentionedInputListener = listener; }

    public IMentionedInputListener getMentionedInputListener() { return mentionedInputListener; }
}
