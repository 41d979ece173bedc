/*
 * Shows the chat activity's rating dialog, creating it on first use with the activity's rating
 * level count.
 */
package unnamed;

import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.im.widget.RatingDialog;

public class RatingDialogShower implements Runnable {
    public final KF5ChatActivity chatActivity;

    public RatingDialogShower(KF5ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void run() {
        BaseChatActivity activity = chatActivity;
        // The dialog is built and set up only once, then reused; later runs only show it again.
        if (activity.mRatingDialog == null) {
            activity.mRatingDialog = new RatingDialog(chatActivity, activity.mRatingLevelCount);
            activity.mRatingDialog.a(activity);
        }
        // isShow keeps an already visible dialog from being shown a second time.
        if (!chatActivity.mRatingDialog.isShow()) {
            chatActivity.mRatingDialog.show();
        }
    }
}
