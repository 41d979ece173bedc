/*
 * Keeps the chat scrolled to its end: whenever the emoticon edit text reports a size change of any
 * kind, the chat activity scrolls to the bottom.
 */
package unnamed;

import com.kf5.sdk.im.keyboard.widgets.EmoticonsEditText;
import com.kf5.sdk.im.ui.BaseChatActivity;

public class ChatScrollOnSizeChangeListener implements EmoticonsEditText.OnSizeChangedListener {
    public final BaseChatActivity activity;

    public ChatScrollOnSizeChangeListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        activity.scrollToBottom();
    }
}
