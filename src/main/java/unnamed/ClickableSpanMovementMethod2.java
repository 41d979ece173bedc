/*
 * Movement method for a TextView that fires a ClickableSpan when a touch is released over it and
 * highlights the span when a touch goes down on it. All other touches go to the default Touch
 * scrolling. One shared instance is created on the first getInstance call.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableSpanMovementMethod2 extends LinkMovementMethod {

    public static ClickableSpanMovementMethod2 sInstance;

    public static ClickableSpanMovementMethod2 getInstance(){
        if(null == sInstance){
            sInstance = new ClickableSpanMovementMethod2();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point into layout coordinates by subtracting the padding and
            // adding the scroll offset, then finds the line under y and the character offset under
            // x. For example, a tap at x=50 with 10 px left padding and 20 px horizontal scroll
            // maps to layout x=60.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                // No span lies under the finger, so any earlier highlight is cleared, Touch may
                // still scroll, and the event is reported as unhandled.
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
