package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Consumes every touch event, so links in the text are never clicked.
 */
public class ClickBlockingLinkMovementMethod extends LinkMovementMethod {

    public long start = 0;
    public long end = 0;

    public ClickBlockingLinkMovementMethod() {
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        // Returning true consumes every event, so LinkMovementMethod's link handling never runs.
        return true;
    }
}
