/*
 * Click listener bound to one row position of a LeaveMsgListView: on click it builds an AspectJ
 * join point, forwards the position to the view's item click listener, and reports the join point
 * to the analytics click aspect in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.spannable.LeaveMsgListView;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgItemClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final LeaveMsgListView leaveMsgListView;
    /**
     * Captured at construction; the same value is passed on every click.
     */
    public final int           position;

    static {
        preClinit();
    }

    public LeaveMsgItemClickListener(LeaveMsgListView leaveMsgListView, int position) {
        this.leaveMsgListView = leaveMsgListView;
        this.position = position;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("LeaveMsgListView.java", LeaveMsgItemClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.spannable.LeaveMsgListView$1", "android.view.View", "v", "",
                        "void"), 185);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Both values are read at click time, so a listener or selectable change made
                // after construction applies; the click is dropped when not selectable or when no
                // listener is set.
                if (leaveMsgListView.mCircleMovementMethod.getSelectable() && leaveMsgListView.onItemClickListener != null) {
                    leaveMsgListView.onItemClickListener.onItemClick(position);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
