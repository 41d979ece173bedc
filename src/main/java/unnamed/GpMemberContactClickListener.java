/*
 * Click listener for a member contact entry that passes the Contact captured at construction to
 * the presenter, reached through the outer item listener's fragment. Each click first builds a
 * join point from the static part prepared in the class initializer. It then runs the handler and,
 * in a finally block, reports the join point to the click analytics aspect, so the click is logged
 * even when the handler throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import org.aspectj.lang.JoinPoint;

public class GpMemberContactClickListener implements View.OnClickListener {
        /**
         * Null until preClinit runs from the static block below.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;
        public final Contact contact;
        public final GpMemberItemClickListener outer;

        static {
            preClinit();
        }

        public GpMemberContactClickListener(GpMemberItemClickListener gpMemberItemClickListener,Contact contact) {
            this.outer = gpMemberItemClickListener;
            this.contact = contact;
        }

        /**
         * Runs once from the static initializer, so onClickStaticPart is set before the first click.
         */
        public static void preClinit() {
            AspectFactory aspectFactory = new AspectFactory("GpMemberDetailFragment.java", GpMemberContactClickListener.class);
            onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment$2$1", "android.view.View", "v", "", "void"), 158);
        }

        @Override
        public void onClick(View view) {
            // Built before the handler runs, with the listener as both this and target and the
            // clicked view as the sole argument.
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // Reaches the presenter through outer.fragment; contact was fixed when this listener
                // was built.
                this.outer.fragment.presenter.handleContact(contact);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        }
    }
