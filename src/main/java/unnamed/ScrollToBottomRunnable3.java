/*
 * Runnable that moves the chat activity's list view selection toward the end of the list.
 */
package unnamed;

import android.widget.ListView;

import com.kf5.sdk.im.ui.BaseChatActivity;

public class ScrollToBottomRunnable3 implements Runnable {

    public final BaseChatActivity activity;

    public ScrollToBottomRunnable3(BaseChatActivity baseChatActivity) {
        activity = baseChatActivity;
    }

    @Override
    public void run() {
        ListView listView = activity.mListView;
        // Passes the list view's bottom pixel coordinate to setSelection as the item position.
        listView.setSelection(listView.getBottom());
    }
}
