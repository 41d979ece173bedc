// Stand-in for RongCloud IMKit's RongMentionManager: holds the listener that picks @-mentions. An input
// bar that has "@" typed in a group or discussion hands the conversation to the listener; a member
// picked then is written after that "@" with a space and remembered, and the input's next send takes
// the picks as a MentionedInfo of type PART.
package io.rong.imkit.mention;

import android.widget.EditText;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener mentionedInputListener;
    /** The input that typed the last "@", and the place just after it. */
    private EditText input;
    private int cursor;
    private final List<String> mentionedIds = new ArrayList<>();

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { mentionedInputListener = listener; }

    /** "@" was typed at index at of input, in the conversation given: the listener is asked whom to mention. */
    public void onMentionTyped(EditText input, int at, Conversation.ConversationType type, String targetId) {
        if (input != this.input) mentionedIds.clear();
        this.input = input;
        cursor = at + 1;
        if (mentionedInputListener != null) mentionedInputListener.onMentionedInput(type, targetId);
    }

    /** Writes the member's name and a space after the typed "@" and adds the member to the message's mentions. */
    public void mentionMember(UserInfo userInfo) {
        if (userInfo == null || input == null) return;
        String name = userInfo.getName() + " ";
        int at = Math.min(cursor, input.length());
        input.getText().insert(at, name);
        input.setSelection(at + name.length());
        if (!mentionedIds.contains(userInfo.getUserId())) mentionedIds.add(userInfo.getUserId());
    }

    /** The members picked in this input since its last send, as PART (null when none); the picks are cleared. */
    public MentionedInfo takeMentionedInfo(EditText input) {
        if (input != this.input || mentionedIds.isEmpty()) return null;
        MentionedInfo info = new MentionedInfo(MentionedInfo.MentionedType.PART, new ArrayList<>(mentionedIds), null);
        mentionedIds.clear();
        return info;
    }
}
