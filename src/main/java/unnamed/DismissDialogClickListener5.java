/*
 * Click listener that closes a dialog and reports each click to the Sensors Analytics click aspect
 * through an AspectJ join point. The static block builds the StaticPart naming the reported method
 * once per class. Each click wraps that part together with this listener and the clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DismissDialogClickListener5 implements View.OnClickListener{
 
	public DismissDialogClickListener5(LeaveMsgReplyDelegate delegate, Dialog dialog) {
		this.delegate = delegate;
		this.dialog = dialog;

	}

	// Dismisses the dialog, then reports the click to the analytics aspect.
	@Override
	public void onClick(View v) {
		try {
			// The join point is built before the work, so it exists when the finally block reports
			// it.
			JoinPoint point = AspectFactory.makeJoinPoint(onClickPart, this, this, v);
			try {
				dialog.dismiss();
			} finally {
				// Because this runs in finally, the aspect is told about the click even if dismiss
				// throws.
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
			}
		} catch (Throwable e) {
			// rethrow casts to an erased type parameter, so the original throwable, checked or
			// not, leaves unchanged. Its RuntimeException return type only lets the caller write
			// throw.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final LeaveMsgReplyDelegate delegate;
	public final Dialog dialog;
	static {
        // The file name and signature strings are the metadata the aspect receives for this
        // listener.
        AspectFactory factory = new AspectFactory("LeaveMsgDetailReplyItemViewDelegate.java",
                DismissDialogClickListener5.class);
        onClickPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgDetailReplyItemViewDelegate$4", "android.view.View", "v", "", "void"), 142);
	}
    /**
     * Assigned once in the static initializer, before any instance can be clicked.
     */
    private static JoinPoint.StaticPart onClickPart;
}
