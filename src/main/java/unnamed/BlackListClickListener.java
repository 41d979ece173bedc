/*
 * Click handler that calls the presenter's addBlackList with the id of the user shown in the
 * callback's fragment. Each click is also reported to the analytics click aspect through an
 * AspectJ join point. The static description of that join point is built once, when the class
 * loads, and each onClick builds a join point from it around the action.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class BlackListClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Fills onClickStaticPart before any instance can be built, so onClick finds it set.
        preClinit();
    }

    public final HomePageTeacherCallback callback;

    public BlackListClickListener(HomePageTeacherCallback callback) {
        this.callback = callback;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("HomePageTeacherFragment.java", BlackListClickListener.class);
        onClickStaticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher" +
                        ".homepage.HomePageTeacherFragment$4$1", "android.view.View", "v", "", "void"), 157);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory
                    .makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                callback.fragment.presenter.addBlackList(callback.fragment.mUserComplete.getId());
            } finally {
                // Placed in finally so the click is still reported when addBlackList throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Throwables from the action or the aspect pass on unchanged and unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
