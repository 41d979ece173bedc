/*
 * Movement method that makes ClickableSpans in a TextView respond to taps with a pressed
 * highlight. On touch down it finds the span under the finger, selects its text and covers it with
 * a background span in pressedColor. On touch up it fires that span's onClick and removes the
 * highlight. On other actions except move it only removes the highlight. clickableSpans and
 * highlightSpan carry state from a down to the following up, and every event is finally passed to
 * Touch.onTouchEvent.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.module.basis.util.ui.UIUtils;

public class ClickableLinkMovementMethod extends BaseMovementMethod {

    /**
     * Highlight added on the latest down over a span, kept so that later events can remove exactly
     * that span.
     */
    public BackgroundColorSpan highlightSpan;
    /**
     * Set on each ACTION_DOWN and read on ACTION_UP, so it always holds the spans found by the
     * most recent down.
     */
    public       ClickableSpan[]   clickableSpans;
    public final String            TAG                      = ClickableLinkMovementMethod.class.getSimpleName();
    /**
     * Set to false when a down lands on a span and to true otherwise; getSelectable reports it.
     */
    public       boolean           selectable               = true;
    /**
     * When true, up events and non-move events reset the widget background to transparent.
     */
    public       boolean           resetBackground          = true;
    public       int               idleColor;
    public       int               pressedColor;

    /**
     * Idle colour is transparent and pressed colour is the grey_lv7 resource, both looked up
     * through the context from UIUtils.
     */
    public ClickableLinkMovementMethod() {
        idleColor = UIUtils.getContext().getResources().getColor(R.color.transparent);
        pressedColor = UIUtils.getContext().getResources().getColor(com.belnevia.solrifen.R.color.grey_lv7);
    }

    public ClickableLinkMovementMethod(int pressedColor) {
        this.pressedColor = pressedColor;
        idleColor = UIUtils.getContext().getResources().getColor(R.color.transparent);
    }

    public ClickableLinkMovementMethod(int pressedColor, int idleColor) {
        this.idleColor = idleColor;
        this.pressedColor = pressedColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point from view coordinates to layout coordinates by subtracting
            // padding and adding scroll; for example, a touch at x=50 with 10 px of left padding
            // and scrollX 0 gives x=40.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // Maps the point to a character: y picks the line, then x picks the nearest offset on
            // that line.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns every clickable span covering that offset; only the
            // first one is used.
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            if (clickableSpans.length > 0) {
                setSelectable(false);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]));

                highlightSpan = new BackgroundColorSpan(pressedColor);
                buffer.setSpan(highlightSpan,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setSelectable(true);
                // A down that hits no span paints the whole widget in idleColor instead of adding
                // a highlight.
                widget.setBackgroundColor(idleColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // The click fires wherever the finger is released, as long as the preceding down hit a
            // span.
            if (clickableSpans.length > 0) {
                clickableSpans[0].onClick(widget);
                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);
            if (resetBackground) {
                widget.setBackgroundResource(R.color.transparent);
            }
        } else if (action != MotionEvent.ACTION_MOVE) {
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            if (resetBackground) {
                widget.setBackgroundResource(R.color.transparent);
            }
        }

        // Scrolling is left to Touch, and its result is returned for every action.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    public boolean getSelectable() {
        return selectable;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setResetBackground(boolean resetBackground) {
        this.resetBackground = resetBackground;
    }
}
