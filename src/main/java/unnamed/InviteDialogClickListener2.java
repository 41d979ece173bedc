/*
 * Button listener for an invite dialog. On click it calls the OnInviteListener with true, then
 * dismisses the dialog. It reports the click to the analytics aspect in every case, through a join
 * point built from the StaticPart set up in the static block.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

import org.aspectj.lang.JoinPoint;

public final class InviteDialogClickListener2 implements View.OnClickListener{
	public InviteDialogClickListener2(OnInviteListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	// Accepts the invite and dismisses the dialog, then reports the click to the analytics aspect.
	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = AspectFactory.makeJoinPoint(onClickPart, this, this, v);
			try {
				// onInvite runs before dismiss. If it throws, the dialog stays open, but the
				// finally block still records the click.
				listener.onInvite(true);
				dialog.dismiss();
			} finally {
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
			}
		} catch (Throwable e) {
			// The throwable passes through unwrapped, by the same erased-cast method as in the
			// other click listeners.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final OnInviteListener listener;
	public final Dialog dialog;
	
	static {
        // Built once per class; it names the listener method and source file the aspect will
        // report.
        AspectFactory factory = new AspectFactory("DialogUtils.java", InviteDialogClickListener2.class);
        onClickPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$28", "android.view.View", "v", "", "void"), 651);
	}
	
    private static JoinPoint.StaticPart onClickPart;
}
