/*
 * Click listener that shows a warning through the fragment and then reports the click to a
 * tracking aspect. The join point's static part is built once, when the class loads; each click
 * builds a join point with this listener as both target and proxy and the clicked view as its only
 * argument.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment;

import org.aspectj.lang.JoinPoint;

public class BlacklistClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart staticPartOnClick = null;

    public final HomePageTeacherFragment fragment;

    static {
        initStaticParts();
    }

    public BlacklistClickListener(HomePageTeacherFragment fragment) {
        this.fragment = fragment;
    }

    // Builds the join point description passed to the click tracking aspect
    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("HomePageTeacherFragment.java", BlacklistClickListener.class);
        // Signature text: modifiers "1" (public), one View parameter named v, no exceptions, void
        // return.
        staticPartOnClick = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment$3",
                        "android.view.View", "v", "", "void"), 142);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(staticPartOnClick, this, this, v);
            try {
                fragment.alertWarn("已加入黑名单");
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
