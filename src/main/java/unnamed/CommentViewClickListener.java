/*
 * Click handler for a CommentView that forwards clicks to the view's item click listener and
 * reports every click to the analytics aspect. The static initializer builds the join-point
 * descriptor once, and each click makes a join point from it before running the body.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.widget.CommentView;

import org.aspectj.lang.JoinPoint;

public class CommentViewClickListener implements View.OnClickListener {
    public final CommentView commentView;

    public CommentViewClickListener(CommentView commentView) {
        this.commentView = commentView;
    }

    /**
     * Stays null until initStaticParts runs in the static initializer, which happens before any
     * instance can exist.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public static void initStaticParts() {
        final AspectFactory aspectFactory = new AspectFactory("CommentView.java", CommentViewClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.CommentView$1", "android.view.View", "v", "", "void"), 162);
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // The item listener fires only when getSelectable() returns true and a listener is set.
                if (this.commentView.mCircleMovementMethod.getSelectable() && this.commentView.onItemClickListener != null) {
                    this.commentView.onItemClickListener.onItemClick();
                }
            }finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, and the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }
}
