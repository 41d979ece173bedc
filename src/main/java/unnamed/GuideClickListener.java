/*
 * Handles clicks on a guide entry shown by a search view holder. Each click routes the activity to
 * a web link built from the guide's question, and passes the question text along with it. As in
 * the other analytics-wrapped listeners, a static join-point descriptor is built once at class
 * load. Each click makes a join point from it and reports it after the routing call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderGuide;

import org.aspectj.lang.JoinPoint;

public class GuideClickListener implements View.OnClickListener {

    public final ViewHolderGuide holder;
    public final Activity activity;
    public final BoyaGuide guide;
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        // Runs once when the class loads, so onClickJoinPoint is set before the first onClick uses
        // it.
        preClinit();
    }

    public GuideClickListener(ViewHolderGuide viewHolderGuide, Activity activity, BoyaGuide guide) {
        this.holder = viewHolderGuide;
        this.activity = activity;
        this.guide = guide;
    }
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ViewHolderGuide.java", GuideClickListener.class);
        // These strings and the trailing number describe the wrapped method to the analytics
        // runtime, and they are passed as given.
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderGuide$1", "android.view.View", "v", "", "void"), 120);
    }

    @Override
    public void onClick( View v) {
        try {
            JoinPoint jp = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // getGuideUrl is called again on every click, so the URL follows the guide's
                // current question.
                MampUrlRouter.routeWebLink(activity, TeacherVersionUtils.getGuideUrl(guide.getQuestion()), guide.getQuestion());
            } finally {
                // This runs in finally, so a click is recorded even if routing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jp);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, with no wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
