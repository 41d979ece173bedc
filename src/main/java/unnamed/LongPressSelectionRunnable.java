/*
 * Checks both the static pressed flag and the movement method's pressed span before acting, so a
 * press that has already ended does nothing. Otherwise it gives long-press haptic feedback, calls
 * the span's long click, and resets the span's long-press state.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.view.HapticFeedbackConstants;
import android.widget.TextView;

/**
 * Fires the long click of the pressed span and clears the text selection.
 */
public class LongPressSelectionRunnable implements Runnable {
    public final SpanClickMovementMethod movementMethod;
    public final TextView textView;
    public final Spannable spannable;

    public LongPressSelectionRunnable(SpanClickMovementMethod movementMethod, TextView textView, Spannable spannable) {
        this.movementMethod = movementMethod;
        this.textView = textView;
        this.spannable = spannable;
    }

    @Override
    public void run() {
        if (SpanClickMovementMethod.pressed && SpanClickMovementMethod.pressedSpanOf(movementMethod) != null) {

            if (textView.isHapticFeedbackEnabled()) {
                textView.setHapticFeedbackEnabled(true);
            }
            textView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

            SpanClickMovementMethod.pressedSpanOf(movementMethod).onLongClick(textView);
            SpanClickMovementMethod.pressedSpanOf(movementMethod).setLongPressEnabled(false); //取消已经选择好的效果
            // Clearing the pressed span after the callback means a second run finds no span and
            // exits without firing again.
            SpanClickMovementMethod.setPressedSpan(movementMethod, null);
            Selection.removeSelection(spannable);
        }
    }
}
