/*
 * Click listener for the notice detail screen that asks the fragment's presenter to handle the
 * current entity's inform id, with 0 as the second argument. Each click first builds a join point
 * from the static part prepared once in the class initializer. It then runs the presenter call
 * and, in a finally block, hands the join point to the click analytics aspect, so the click is
 * reported even if the call throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;

import org.aspectj.lang.JoinPoint;

public class AmpNoticeDetailClickListener2 implements View.OnClickListener {
        /**
         * Null until preClinit runs from the static block below, which happens before any instance
         * can receive a click.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;
        public final AmpNoticeDetailFragment fragment;

        static {
            preClinit();
        }

        public AmpNoticeDetailClickListener2(AmpNoticeDetailFragment fragment) {
            this.fragment = fragment;
        }

        public static void preClinit() {
            AspectFactory aspectFactory = new AspectFactory("AmpNoticeDetailFragment.java", AmpNoticeDetailClickListener2.class);
            onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment$4", "android.view.View", "v", "", "void"), 229);
        }

        @Override
        public void onClick(View view) {
            // The listener is passed as both this and target, with the clicked view as the only
            // argument.
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                 fragment.presenter.handleInform(fragment._cur_entity.getInformId(), 0);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        }
    }
