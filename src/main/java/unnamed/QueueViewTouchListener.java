/*
 * Makes the queue view's edit text focusable again when it is touched while it lacks focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.kf5.sdk.im.keyboard.widgets.QueueView;

public class QueueViewTouchListener implements View.OnTouchListener {
    public final QueueView queueView;

    public QueueViewTouchListener(QueueView queueView) {
        this.queueView = queueView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!this.queueView.mEditText.isFocused()) {
            this.queueView.mEditText.setFocusable(true);
            this.queueView.mEditText.setFocusableInTouchMode(true);
        }
        // Returning false leaves the touch unconsumed, so the normal touch handling of the view
        // still runs.
        return false;
    }
}
