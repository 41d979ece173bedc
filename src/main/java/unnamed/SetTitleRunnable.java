/*
 * Sets the chat screen's title text, but only when the title view exists and is currently shown.
 * Otherwise the text is dropped, not kept for later.
 */
package unnamed;

import com.kf5.sdk.im.ui.BaseChatActivity;

public class SetTitleRunnable implements Runnable {
    private final BaseChatActivity activity;
    private final String text;

    public SetTitleRunnable(BaseChatActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (activity.mTextViewTitle != null && activity.mTextViewTitle.isShown()) {
            activity.mTextViewTitle.setText(text);
        }
    }
}
