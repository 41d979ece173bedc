/*
 * Handles a click by calling addBlack on the activity held by the wrapped listener, then reports
 * the click to the Sensors Data click aspect. A static initializer builds one shared join-point
 * description, and each click pairs it with this listener and the clicked view. The aspect report
 * runs in a finally block, so it happens even when addBlack throws, and the throwable is then
 * rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class BlackListClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final BlackListClickListener3 listener;

    static {
        // Must run before any click so onClickStaticPart is set when onClick builds its join point.
        preClinit();
    }

    public BlackListClickListener2(BlackListClickListener3 homePageAttendListener) {
        this.listener = homePageAttendListener;
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("OperateActivity.java", BlackListClickListener2.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.OperateActivity$7$1", "android.view.View", "v", "", "void"), 692);
    }

    public void onClick(View view) {
        try {
            // The join point is built before addBlack runs, so the finally block always has one to
            // report.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                listener.activity.addBlack();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave onClick, whose signature declares none,
            // without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
