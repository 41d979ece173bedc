/*
 * Runnable that redraws the chat activity's message list from its adapter and then scrolls the
 * list to the last item.
 */
package unnamed;

import com.kf5.sdk.im.ui.BaseChatActivity;

public class ChatRefreshRunnable implements Runnable {
    public final BaseChatActivity activity;

    public ChatRefreshRunnable(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mAdapter.notifyDataSetChanged();
        // Scrolling after the notify lets the bottom include rows that were just added.
        this.activity.scrollToBottom();
    }
}
