/*
 * Runnable that clears the static SpanClickMovementMethod.pressed flag, which all users of that
 * class share.
 */
package unnamed;

public class ResetFlagTask implements Runnable {

	public final LongPressClickableSpan span;

	public ResetFlagTask(LongPressClickableSpan span) {
		this.span = span;
	}

	@Override
	public void run() {
		SpanClickMovementMethod.pressed = false;
	}
}
