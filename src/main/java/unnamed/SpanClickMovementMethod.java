/*
 * Tracks touches on a TextView so that a LongPressClickableSpan under the finger is selected on
 * press, clicked on release, and handed to a delayed long-press runnable. State lives in the
 * instance field pressedSpan plus a static pressed flag shared by all instances. getInstance
 * lazily creates one shared instance and returns it.
 */
package unnamed;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A MovementMethod to get Android to recognise
 * clicks on ClickableSpans embedded in a TextView
 * Once recognised, we can dispatch clicks to the
 * ClickableSpan.onClick method.
 */
public class SpanClickMovementMethod extends LinkMovementMethod {
    public LongPressClickableSpan pressedSpan;
    public static SpanClickMovementMethod sInstance;
    public static boolean pressed = false;

    public static LongPressClickableSpan pressedSpanOf(SpanClickMovementMethod method) {
        return method.pressedSpan;
    }

    public static LongPressClickableSpan setPressedSpan(SpanClickMovementMethod method, LongPressClickableSpan span) {
        method.pressedSpan = span;
        return span;
    }

    /**
     * Converts the touch point to layout coordinates by removing padding and adding scroll, then
     * maps it to a line and a character offset. Offsets equal to the line end, or one before it,
     * return null. For example, on a line ending at offset 20, offsets 19 and 20 find no span.
     * When spans overlap, the first one returned wins.
     */
    public final LongPressClickableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        int end = layout.getLineEnd(line);
        if (off != end && off != end - 1) {
            LongPressClickableSpan[] links =
                    buffer.getSpans(off, off, LongPressClickableSpan.class);

            if (links.length > 0) {
                return links[0];
            }
        }
        return null;
    }


    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Check we are over a span and select it.
            pressedSpan = findClickableSpan(textView, spannable, event );
            if (pressedSpan != null) {
                pressedSpan.setLongPressEnabled(true);
                pressed = true;
                // new Handler() binds to the current thread's looper, and the runnable receives
                // this object, the view and the text after 500 ms.
                new Handler().postDelayed(new LongPressSelectionRunnable(this, textView, spannable), 500);
                Selection.setSelection(spannable,
                        spannable.getSpanStart(pressedSpan),
                        spannable.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            LongPressClickableSpan moveSpan = findClickableSpan(textView, spannable, event);
            if (pressedSpan != null) {
                // Moving onto other text or off any span cancels the press, while moving within
                // the same span keeps it.
                if (moveSpan != pressedSpan) {
                    pressedSpan.setLongPressEnabled(false);
                    pressedSpan = null;
                    pressed = false;
                    Selection.removeSelection(spannable);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (pressedSpan != null) {
                // The click fires on release only if no earlier move cancelled the press.
                pressedSpan.onClick(textView);
                pressedSpan.setLongPressEnabled(false);
                pressedSpan = null;
                Selection.removeSelection(spannable);
            }
        } else {
            // Other actions, such as cancel, clear the press. The base class sees these actions
            // only when a span was pressed.
            if (pressedSpan != null) {
                pressedSpan.setLongPressEnabled(false);
                pressed = false;
                super.onTouchEvent(textView, spannable, event);
            }
            pressedSpan = null;
            Selection.removeSelection(spannable);
        }
        // Returning true consumes every event, including those that never touched a span.
        return true;
    }

    public LongPressClickableSpan getPressedSpan()
    {
        return pressedSpan;
    }

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new SpanClickMovementMethod();
        return sInstance;
    }
}
