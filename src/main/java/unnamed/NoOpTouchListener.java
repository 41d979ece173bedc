package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * {@link TribeNoticePopupSubscriber}
 * <p/>
 * Touch Listener that never consumes the touch event.
 */
public class NoOpTouchListener implements View.OnTouchListener {

    public final TribeNoticePopupSubscriber subscriber;

    public NoOpTouchListener(TribeNoticePopupSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view and its parents still handle
        // it.
        return false;
    }
}
