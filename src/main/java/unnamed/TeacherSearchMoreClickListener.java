/*
 * Click listener for the teacher search fragment that refreshes the people-ask section when that
 * list has entries, wrapped in analytics click tracking. The static initializer builds a
 * join-point description once when the class loads. Each click then builds a join point from it
 * and hands it to the click aspect after the work.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;

import org.aspectj.lang.JoinPoint;

public class TeacherSearchMoreClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherSearchFragment fragment;

    public TeacherSearchMoreClickListener(TeacherSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TeacherSearchFragment.java", TeacherSearchMoreClickListener.class);
        // Describes the fragment's onClick method for the aspect; the static initializer sets it
        // before any click can use it.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment$6", "android.view.View", "v", "", "void"), 212);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);

        try {
            if (this.fragment.mPeopleAskList != null && this.fragment.mPeopleAskList.size() > 0) {
                this.fragment.setPeopleAsk();
            }
        } finally {
            // Placed in finally so the click is reported even if setPeopleAsk throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }

    static {
        preClinit();
    }
}
