/*
 * Click listener that shows a fixed warning alert on the teacher home page fragment and reports
 * each click to the analytics click aspect. The static join-point description is built once when
 * the class loads. Each onClick wraps it together with this listener and the clicked view, runs
 * the alert, and then passes the join point to the aspect in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment;

import org.aspectj.lang.JoinPoint;

public class BlacklistClickListener2 implements View.OnClickListener {
    public final HomePageTeacherFragment fragment;

    public BlacklistClickListener2(HomePageTeacherFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart pointStaticPart = null;

    static {
        preClinit();
    }
	
    public static void preClinit() {
        // The signature describes a public void onClick(View) on HomePageTeacherFragment$5, so
        // reports carry that name rather than this class's.
        AspectFactory aspectFactory = new AspectFactory("HomePageTeacherFragment.java", BlacklistClickListener2.class);
        pointStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment$5", "android.view.View", "v", "", "void"), 173);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointStaticPart, this, this, view);
            try {
                this.fragment.alertWarn("已加入黑名单");
            } finally {
                // Running in finally means the click is still reported when alertWarn throws.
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
