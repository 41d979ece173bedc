/*
 * Click handler whose only work is reporting the click to the analytics aspect. It holds a
 * LeaveMsgDetailFragment, but onClick never touches it.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgDetailClickListener implements View.OnClickListener {

    public final LeaveMsgDetailFragment fragment;

    public LeaveMsgDetailClickListener(LeaveMsgDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart onClickStaticPart = null;

    public static void initStaticParts() {
        final AspectFactory aspectFactory = new AspectFactory("LeaveMsgDetailFragment.java", LeaveMsgDetailClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment$10", "android.view.View", "v", "", "void"), 356);
    }

    @Override
    public void onClick(final View view) {
        try {
            // The join point is built from the descriptor made in initStaticParts and reported
            // straight away, with no handler body in between.
            final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        } catch (Throwable throwable) {
            // Any throwable from building or reporting the join point, checked or not, is rethrown
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }

}
