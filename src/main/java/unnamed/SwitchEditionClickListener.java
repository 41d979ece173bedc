/*
 * Click handler that stores false through saveTeacherWorkEdition and then restarts the home screen
 * from the current top activity. Each click is also reported to the analytics click aspect through
 * an AspectJ join point. That join point is built from a static part created when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

import org.aspectj.lang.JoinPoint;

public class SwitchEditionClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherPersonalFragment fragment;

    static {
        // The static part is set before any instance can be constructed, so onClick never sees it
        // null.
        preClinit();
    }

    public SwitchEditionClickListener(TeacherPersonalFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TeacherPersonalFragment.java", SwitchEditionClickListener.class);
        onClickStaticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp" +
                        ".mine.TeacherPersonalFragment$1", "android.view.View", "v", "", "void"), 177);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory
                    .makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // The flag is written before the restart, so it is already stored when home
                // restarts.
                SystemManager.getInstance().saveTeacherWorkEdition(false);
                LoginCommonHelper.restartHome(AppActivityManager.getTopActivity());
            } finally {
                // In finally, so the click is reported even if saving or restarting throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so any throwable passes through unchanged
            // and unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
