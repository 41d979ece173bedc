/*
 * Forwards a long click to the CommentView's mOnItemLongClickListener when one is set. The static
 * initializer builds the join-point descriptor once per class. Each click wraps that descriptor
 * with this listener and the view, and the finally block hands it to the analytics aspect even if
 * the item listener throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.widget.CommentView;

import org.aspectj.lang.JoinPoint;

public class CommentViewLongClickListener implements View.OnLongClickListener {
    public static JoinPoint.StaticPart onLongClickStaticPart = null;
    public final CommentView commentView;

    public static void initJoinPoints() {
        AspectFactory aspectFactory = new AspectFactory("CommentView.java", CommentViewLongClickListener.class);
        onLongClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.widget.CommentView$2", "android.view.View", "v", "", "boolean"), 172);
    }

    static {
        initJoinPoints();
    }

    public CommentViewLongClickListener(CommentView commentView) {
        this.commentView = commentView;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        JoinPoint proceedingJoinPoint = AspectFactory.makeJoinPoint(onLongClickStaticPart, this, this, v);
        try {
            if (this.commentView.mOnItemLongClickListener != null) {
                this.commentView.mOnItemLongClickListener.onItemLongClick();
            }
            // Returns true even with no listener set, so the long click is always consumed and no
            // ordinary click follows it.
            return true;
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(proceedingJoinPoint);
        }
    }
}
