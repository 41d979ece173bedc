/*
 * Deletes an education-experience section of a resume when clicked. It reaches through the
 * enclosing delete listener to the fragment's presenter, the row layout and the entry's sequence
 * number. As with the other tracked listeners, a join point made once in the static block is
 * combined per click with this listener and the view, then reported to the click-tracking aspect
 * in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DeleteSectionClickListener implements View.OnClickListener {
    public final DeleteEduExperienceClickListener outer;

    public DeleteSectionClickListener(DeleteEduExperienceClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPoint, this, this, v);
        try {
            // Both the row and the entry are read when the click happens, not when the listener
            // is built.
            outer.eduExpListener.fragment.presenter.deleteSectionSqe(outer.eduExpListener.layout, "2", outer.eduExpListener.resumeEduExp.getSeqNum());
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    // Join point describing onClick, used for click tracking
    public static JoinPoint.StaticPart clickPoint = null;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        AspectFactory factory = new AspectFactory("ResumeFragment.java", DeleteSectionClickListener.class);
        clickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$6$1$1", "android.view.View",
                        "v", "", "void"), 661);
    }
}
