/*
 * Notifies AcceptGpMemberFragment's action listener that its group entry was clicked, and reports
 * each click to a tracking aspect. The static initializer builds the join point description once.
 * Each onClick makes a join point, calls onMyGroupClick if a listener is set, and reports the
 * click in a finally block, so it is reported even if the listener throws. Throwables are rethrown
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment;

import org.aspectj.lang.JoinPoint;

public class MyGroupClickListener implements View.OnClickListener {

    // Join point used by the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AcceptGpMemberFragment fragment;

    static {
        preClinit();
    }

    public MyGroupClickListener(AcceptGpMemberFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AcceptGpMemberFragment.java", MyGroupClickListener.class);
        // Built once for all instances; each onClick reads it to create its join point.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment$1",
                        "android.view.View", "v", "", "void"), 130);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // With no actionListener set, the click only produces the tracking report.
                if (fragment.actionListener != null) {
                    fragment.actionListener.onMyGroupClick();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets any Throwable, including a checked one, propagate unwrapped. The
     * method never returns; the return type only allows throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
