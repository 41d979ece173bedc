/*
 * Dismisses a dialog when a view is clicked and reports each click to the Sensors Data analytics
 * aspect through an AspectJ join point. The static join-point description is built once at class
 * load, a fresh join point per click ties it to this listener and the clicked view, and the
 * analytics report runs even if dismissing throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DismissDialogClickListener9 implements View.OnClickListener
{

	public static JoinPoint.StaticPart onClickStaticPart = null;

	public final LeaveMsgItemDelegate2 leaveMsgItemDelegate;
	public final Dialog dialog;

	static {
		// The join point is built once, before any click, so onClick never sees a null onClickStaticPart.
		preClinit();
	}

	public DismissDialogClickListener9(LeaveMsgItemDelegate2 leaveMsgItemDelegate, Dialog dialog){
		this.leaveMsgItemDelegate = leaveMsgItemDelegate;
		this.dialog = dialog;
	}

	/**
	 * Describes the tracked method as an onClick(View) returning void, giving the label and class
	 * the analytics aspect will see.
	 */
	public static void preClinit() {
		AspectFactory factory = new AspectFactory("LeaveMsgItemViewDelegate.java", DismissDialogClickListener9.class);
		onClickStaticPart = factory.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgItemViewDelegate$8",
				"android.view.View", "v", "", "void"), 209);
	}

	@Override
	public void onClick(View v)
	{
		try {
			// A new join point per click carries this listener as both this and target, plus the
			// clicked view as the argument.
			JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
			try {
				dialog.dismiss();
			} finally {
				// click tracking for analytics, reported after the handler has run
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
			}
		} catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, so checked throwables leave onClick
	 * without being declared; the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
