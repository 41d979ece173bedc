/*
 * Handles a click that asks the hosting fragment's presenter to add the fragment's current user,
 * by id, to the black list, and reports that click to the analytics aspect. The join-point
 * descriptor is built once when the class loads. Each click then builds a join point from it,
 * makes the black-list call, and reports the click whether or not that call threw. Any failure is
 * rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class BlackListClickListener4 implements  View.OnClickListener {
    public final JoinBlackClickListener joinBlackClickListener;
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        // Must run before any click, or onClickJoinPoint is still null when the join point is
        // built.
        preClinit();
    }

    public BlackListClickListener4(JoinBlackClickListener joinBlackClickListener) {
        this.joinBlackClickListener = joinBlackClickListener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                joinBlackClickListener.fragment.presenter.addBlackList(joinBlackClickListener.fragment.mUserComplete.getId());
            } finally {
                // This sits in the finally block so the click is reported even when addBlackList
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jp);
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself, so checked exceptions also pass through; the throw
            // keyword only meets Java's rules for reachable code.
            throw sneakyThrow(throwable);
        }
    }
public static void preClinit() {
    AspectFactory factory = new AspectFactory("HomePageMediaFragment.java", BlackListClickListener4.class);
    onClickJoinPoint = factory.makeStaticPart("method-execution",
            factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment$4$1", "android.view.View", "v", "", "void"), 136);
}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
