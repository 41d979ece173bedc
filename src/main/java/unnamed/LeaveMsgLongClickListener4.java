/*
 * Long-click handler for a comment row in the message list. When the movement method reports that
 * selection is allowed, it passes the row's position, item and list to the list's item long-click
 * listener, and it tells Android whether the long click was consumed. Every long click is also
 * reported to the analytics aspect, using a join-point description built once when the class
 * loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.spannable.LeaveMsgListView;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgLongClickListener4 implements View.OnLongClickListener {
    public static JoinPoint.StaticPart onLongClickStaticPart = null;
    public final ExpandTextViewForFreshCommentItem item;
    public final int position;
    public final LeaveMsgListView listView;

    static {
        preClinit();
    }

    public LeaveMsgLongClickListener4(LeaveMsgListView listView, int i, ExpandTextViewForFreshCommentItem expandTextViewForFreshCommentItem) {
        this.listView = listView;
        this.position = i;
        this.item = expandTextViewForFreshCommentItem;
    }

    public static void preClinit() {
        AspectFactory factory;
        onLongClickStaticPart = (factory = new AspectFactory("LeaveMsgListView.java", LeaveMsgLongClickListener4.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.spannable.LeaveMsgListView$2",
                "android.view.View", "v", "", "boolean"), 195);
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            // A new join point is made for each long click from the shared static part, this
            // listener and the view.
            JoinPoint point = AspectFactory.makeJoinPoint(onLongClickStaticPart, this, this, view);
            boolean consumed;
            try {
                // Returns true (click consumed) whenever the touch is not on a link span, even with no
                // listener set. Otherwise it returns false and the view handles it normally.
                if (this.listView.mCircleMovementMethod.getSelectable()) {
                    if (this.listView.onItemLongClickListener != null) {
                        this.listView.onItemLongClickListener.onItemLongClick(this.position, this.item, this.listView);
                    }
                    consumed = true;
                } else {
                    consumed = false;
                }
            } finally {
                // In finally so the aspect is told even if the listener throws; the exception is
                // then rethrown instead of a value being returned.
                ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(point);
            }
            return consumed;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出异常, 无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the caught Throwable as is; the generic cast hides checked exceptions from the
        // compiler.
        throw (T) thrown;
    }
}
