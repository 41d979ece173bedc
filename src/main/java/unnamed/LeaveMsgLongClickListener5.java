/*
 * On a long press, shows a copy popup for the fragment's message content, anchored at the user
 * header view, inside an analytics hook. The join-point description is built once when the class
 * loads, and each press makes a fresh join point from it.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgLongClickListener5 implements View.OnLongClickListener {
	public static JoinPoint.StaticPart onLongClickStaticPart = null;
	public final LeaveMsgDetailFragment fragment;

	static {
		preClinit();
	}

	public LeaveMsgLongClickListener5(LeaveMsgDetailFragment fragment) {
		this.fragment = fragment;
	}

	public static void preClinit() {
		AspectFactory factory;
		onLongClickStaticPart = (factory = new AspectFactory("LeaveMsgDetailFragment.java", LeaveMsgLongClickListener5.class))
				.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment$6",
				"android.view.View", "v", "", "boolean"), 263);
	}

	@Override
	public boolean onLongClick(View v) {
		try {
			JoinPoint point = AspectFactory.makeJoinPoint(onLongClickStaticPart, this, this, v);
			try {
				// With no message loaded nothing is shown, but the press is still reported as
				// consumed.
				if (fragment.leaveMsg != null) {
					CopyPopWindowHelper.showCopyPopWindowSimple(fragment.mActivity, fragment.userHeadContent, 0, null, fragment.leaveMsg.content);
				}
			} finally {
				// Analytics aspect hook for the long click
				ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(point);
			}
			// Returning true marks the long click as handled, so Android does not follow it with
			// an ordinary click.
			return true;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws any caught throwable unchanged by erasing its checked type.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
