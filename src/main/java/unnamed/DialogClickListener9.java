/*
 * Wraps a click listener so that a click first dismisses the dialog and then forwards to the
 * wrapped listener, if there is one. An analytics hook wraps the whole call. The static part that
 * describes this click is built once when the class loads, and each click makes a new join point
 * from it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogClickListener9 implements View.OnClickListener {
	public static JoinPoint.StaticPart onClickStaticPart = null;
	public final Dialog dialog;
	public final View.OnClickListener listener;

	static {
		preClinit();
	}

	public DialogClickListener9(Dialog dialog, View.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	public static void preClinit() {
		AspectFactory factory;
		onClickStaticPart = (factory = new AspectFactory("DialogUtils.java", DialogClickListener9.class))
				.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$10", "android.view.View", "v", "",
				"void"), 316);
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
			// The hook sits in finally, so it still runs if dismissing or the listener throws. Any
			// throwable is then rethrown unchanged.
			try {
				dialog.dismiss();
				if (listener != null) {
					listener.onClick(v);
				}
			} finally {
				// Analytics aspect hook for the click
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The generic cast lets a checked throwable leave without being wrapped or declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
