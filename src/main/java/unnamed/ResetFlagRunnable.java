/*
 * Runnable that, when run, clears the static pressed flag of SpanClickMovementMethod, which is
 * shared across all its uses.
 */
package unnamed;

public class ResetFlagRunnable implements Runnable {
    public final LongPressClickableSpan span;

    public ResetFlagRunnable(LongPressClickableSpan span) {
        this.span = span;
    }

    @Override
    public void run() {
        SpanClickMovementMethod.pressed = false;
    }
}
