/*
 * Click listener that passes the fragment's current college and department selection to its depart
 * listener and records the click through the analytics click aspect. The static part is built once
 * when the class loads. Each click makes a join point, calls onDepartClick with collegeId,
 * collegeName, deptId and deptName as read at click time, and reports in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment;

import org.aspectj.lang.JoinPoint;

public class SelLevDepartClickListener implements View.OnClickListener {
    public final SelLevCollegeFragment fragment;

    public SelLevDepartClickListener(SelLevCollegeFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart pointStaticPart = null;

    static {
        preClinit();
    }
	
    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("SelLevCollegeFragment.java", SelLevDepartClickListener.class);
        pointStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment$1", "android.view.View", "v", "", "void"), 96);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointStaticPart, this, this, view);
            try {
                // With no depart listener set, the click does nothing but is still reported.
                if (fragment.departClickListener != null) {
                    this.fragment.departClickListener.onDepartClick(fragment.collegeId, fragment.collegeName, fragment.deptId, fragment.deptName);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked throwables of the advice on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
