package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

 /**
  * Deletes a resume section item through the presenter reached via outer.this$1.this$0, and
  * reports the click to analytics.
  */
 public class ResumeDeleteClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart clickStaticPart = null;
        public final ResumeSectionDeleteMenu outer;

        static {
            initStaticParts();
        }

        public ResumeDeleteClickListener(ResumeSectionDeleteMenu outer) {
            this.outer = outer;
        }

        public static void initStaticParts() {
            // Built once in the static block before any click, because onClick reads
            // clickStaticPart.
            AspectFactory factory = new AspectFactory("ResumeFragment.java", ResumeDeleteClickListener.class);
            clickStaticPart = factory.makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$12$1$1",
                            "android.view.View", "v", "", "void"), 1017);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
                try {
                    // The section key and sequence number are read from outer.this$1 at click
                    // time, not at construction.
                    outer.this$1.this$0.presenter.deleteSectionSqe(outer.this$1.sectionKey, "8",
                            outer.this$1.sectionItem.getSeqNum());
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
