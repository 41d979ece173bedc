// Stand-in for RongCloud IMKit's RongMentionManager: holds the listener that picks @-mentions and the members mentioned.
package io.rong.imkit.mention;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener mentionedInputListener;

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { mentionedInputListener = listener; }

    public IMentionedInputListener getMentionedInputListener() { return mentionedInputListener; }

    private final java.util.List<io.rong.imlib.model.UserInfo> mentioned = new java.util.ArrayList<>();

    /** Adds the member to the @-mentions of the message being written. */
    public void mentionMember(io.rong.imlib.model.UserInfo userInfo) {
        if (userInfo != null && !mentioned.contains(userInfo)) mentioned.add(userInfo);
    }

    /** The members mentioned so far. */
    public java.util.List<io.rong.imlib.model.UserInfo> getMentionedMembers() { return new java.util.ArrayList<>(mentioned); }
}
