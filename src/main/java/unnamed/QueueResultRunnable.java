/*
 * Updates the chat activity after a queue cancel result. Code 0 removes the queue item view. With
 * the robot enabled, it titles the chat with the robot name and shows the AI view; otherwise it
 * uses the plain chat title. Any other code shows the cancel-failed title.
 */
package unnamed;

import com.kf5.sdk.R;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;

public class QueueResultRunnable implements Runnable {
  public final KF5ChatActivity activity;
  public final int resultCode;

  public QueueResultRunnable(KF5ChatActivity activity, int resultCode) {
    this.activity = activity;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    if (resultCode == 0) {
      activity.removeQueueItemView();
      if (BaseChatActivity.robotEnable) {
        activity.setTitleContent(activity.robotName);
        activity.mXhsEmoticonsKeyBoard.showAIView();
      } else {
        activity.setTitleContent(activity.getString(R.string.kf5_chat));
      }
    } else {
      activity.setTitleContent(activity.getString(R.string.kf5_cancel_queue_failed));
    }
  }
}
