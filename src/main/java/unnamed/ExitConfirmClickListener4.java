/*
 * Click handler for leaving the XnjlFragment form. An edited form gets an exit confirmation
 * dialog, and an unedited one closes the host activity at once. Like the other click listeners, it
 * builds its analytics join point statically and reports each click in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class ExitConfirmClickListener4 implements View.OnClickListener {
		/*** Auto generate by ViewOnClickListenerAspect ***/
	public static JoinPoint.StaticPart onClickPoint = null;
	static {
		preClinit();
	}
	public static void preClinit() {
		AspectFactory factory = new AspectFactory("XnjlFragment.java", ExitConfirmClickListener4.class);onClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment$3", "android.view.View", "v", "", "void"), 162);
	}
		public final XnjlFragment fragment;

		public ExitConfirmClickListener4(XnjlFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
            /*** Auto generate by ViewOnClickListenerAspect ***/
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);
            try {
					if (fragment.isEdited()) {
						// The dialog is created lazily and cached on the fragment. Repeated taps
						// therefore reuse one instance instead of building a new dialog each time.
						if (fragment.confirmDialog == null) {
							fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(), "退出此次填写？", "退出",
									new FinishOnClickListener(this));
						}
						fragment.confirmDialog.show();
					} else
						fragment.getActivity().finish();
            } finally {
                // Reached after either branch, and also when the branch throws, so every click is
                // reported.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
		}
	}
