package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

 /**
  * Deletes a campus event of the resume (section "8") through the resume presenter, and
  * reports the click to analytics.
  */
 public class ResumeDeleteClickListener2 implements View.OnClickListener {
        public static JoinPoint.StaticPart clickStaticPart = null;
        public final DeleteActivityClickListener outer;

        static {
            initStaticParts();
        }

        public ResumeDeleteClickListener2(DeleteActivityClickListener outer) {
            this.outer = outer;
        }

        public static void initStaticParts() {
            // Built once in the static block before any click, because onClick reads
            // clickStaticPart.
            AspectFactory factory = new AspectFactory("ResumeFragment.java", ResumeDeleteClickListener2.class);
            clickStaticPart = factory.makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$12$1$1",
                            "android.view.View", "v", "", "void"), 1017);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
                try {
                    // The section key and sequence number are read from outer.owner at click
                    // time, not at construction.
                    outer.owner.host.presenter.deleteSectionSqe(outer.owner.sectionKey, "8",
                            outer.owner.sectionItem.getSeqNum());
                } finally {
                    // Reports the click to the analytics aspect
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                }
            } catch (Throwable throwable) {
                // Rethrows the caught throwable unchanged, checked ones included. The outer throw
                // is never reached.
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
