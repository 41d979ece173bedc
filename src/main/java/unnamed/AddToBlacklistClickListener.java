/*
 * Handles a click from the student home page by showing a fixed warning text through the fragment,
 * while also reporting the click to an analytics click aspect. A static description of the onClick
 * execution point is built once when the class loads. Each click wraps that description, this
 * listener and the clicked view into a join point. The aspect receives the join point after the
 * warning call, even if that call throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;

import org.aspectj.lang.JoinPoint;

public class AddToBlacklistClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    public final HomePageStudentFragment fragment;

    public AddToBlacklistClickListener(HomePageStudentFragment homePageStudentFragment) {
        this.fragment = homePageStudentFragment;
    }

    public static void initJoinPoints() {
        // The descriptor names the fragment's source file and the enclosing anonymous listener
        // type, so the analytics layer records the click as coming from that listener's
        // onClick(View) returning void.
        AspectFactory af = new AspectFactory("HomePageStudentFragment.java", AddToBlacklistClickListener.class);
        onClickJoinPoint = af.makeStaticPart("method-execution",
                af.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment$3",
                        "android.view.View", "v",
                        "", "void"), 167);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(AddToBlacklistClickListener.onClickJoinPoint, this, this, v);
            try {
                fragment.alertWarn("已加入黑名单");
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick exactly as it was raised; the helper's
            // generic cast is erased at runtime, so nothing is wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
