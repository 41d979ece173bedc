/*
 * Back-button handler for the JyjlFragment that asks for confirmation before leaving an edited
 * form and otherwise finishes the host activity. Each click is wrapped in a join point built from
 * a static part that is prepared once when the class loads. The click is reported to the analytics
 * aspect whether or not the handling throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class JyjlBackClickListener implements View.OnClickListener {
        /**
         * Set in the static initializer, so it is ready before any instance can receive a click.
         */
        public static JoinPoint.StaticPart clickStaticPart = null;
        public final JyjlFragment fragment;

        static {
            initStaticParts();
        }

        public JyjlBackClickListener(JyjlFragment fragment) {
            this.fragment = fragment;
        }

        public static void initStaticParts() {
            AspectFactory factory = new AspectFactory("JyjlFragment.java", JyjlBackClickListener.class);
            clickStaticPart = factory.makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment$1",
                            "android.view.View", "v", "", "void"), 132);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
                try {
                    if (fragment.isEdited()) {
                        // The dialog is created the first time it is needed and stored on the
                        // fragment, so repeated back presses reuse the same dialog.
                        if (fragment.confirmDialog == null) {
                            fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(),
                                    "退出此次填写？", "退出", new JyjlCloseClickListener(this));
                        }
                        fragment.confirmDialog.show();
                    } else {
                        fragment.getActivity().finish();
                    }
                } finally {
                    // Reports the click to the analytics aspect
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Throws the caught throwable unchanged, checked or not, because the unchecked cast to T
         * lets it escape without a throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
