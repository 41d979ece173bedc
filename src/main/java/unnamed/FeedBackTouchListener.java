/*
 * Touch listener that makes the feedback bottom bar's text field focusable by touch when it is
 * touched while unfocused.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;

public class FeedBackTouchListener implements View.OnTouchListener {
    public final FeedBackDetailBottomView bottomView;

    public FeedBackTouchListener(FeedBackDetailBottomView feedBackDetailBottomView) {
        bottomView = feedBackDetailBottomView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!bottomView.editText.hasFocus()) {
            bottomView.editText.setFocusableInTouchMode(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
