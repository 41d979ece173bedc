/*
 * Runnable that reports the result of a rating. A result code of 0 counts as success: it
 * broadcasts the rating and its text, then finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.kf5.sdk.ticket.ui.RatingActivity;

public class RatingResultTask implements Runnable {

    public final RatingActivity activity;
    public final int       resultCode;
    public final String    message;

    public RatingResultTask(RatingActivity ratingActivity, int result, String msg) {
        activity = ratingActivity;
        resultCode = result;
        message = msg;
    }

    @Override
    public void run() {
        if (resultCode == 0) {
            Intent intent = new Intent("com.kf5sdk.ticket.RATING_SUCCESS");
            // The broadcast carries the activity's rating status and the current text of its
            // content field, read at run time.
            intent.putExtra("rating", activity.mRatingStatus);
            intent.putExtra("rating_content", activity.mETContent.getText().toString());
            activity.sendBroadcast(intent);
            activity.finish();
        }
        // The message is shown as a toast for every result code, after finish when the rating
        // succeeded.
        activity.showToast(message);
    }
}
