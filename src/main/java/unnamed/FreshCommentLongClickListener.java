/*
 * Long-click handler for a comment row. It asks the delegate to attach a comment menu to the row's
 * layout and content view, and uses the imprint variant while the delegate is expanded. A
 * join-point descriptor is built once at class load. Each long click wraps it in a join point and
 * passes it to the analytics aspect in a finally block, after the menu work, whether or not that
 * work throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class FreshCommentLongClickListener implements View.OnLongClickListener {

    // Join point handed to the analytics aspect after each long click
    public static JoinPoint.StaticPart longClickStaticPart = null;

    public final FreshCommentDelegate delegate;
    public final ViewHolder holder;
    public final Comment comment;

    static {
        initStaticParts();
    }

    public FreshCommentLongClickListener(FreshCommentDelegate delegate, ViewHolder holder, Comment comment) {
        this.delegate = delegate;
        this.holder = holder;
        this.comment = comment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("FreshCommentItemDelegate.java", FreshCommentLongClickListener.class);
        longClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.itemtype.FreshCommentItemDelegate$4",
                "android.view.View", "v", "", "boolean"), 139);
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(longClickStaticPart, this, this, v);
            try {
                // isExpand is read at click time, not when the listener is built, so the menu
                // matches the delegate's state at the moment of the press.
                if (this.delegate.isExpand) {
                    // Both branches pass the same holder, comment, view ids and trailing 1; only
                    // the delegate method differs.
                    this.delegate.bindImprintCommentMenu(this.holder, this.comment, R.id.comment_item_ll, R.id.fresh_detail_comment_content, 1);
                } else {
                    this.delegate.bindCommentMenu(this.holder, this.comment, R.id.comment_item_ll, R.id.fresh_detail_comment_content, 1);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(joinPoint);
            }
            // Returning true consumes the long press so no ordinary click follows it; this is
            // reached only if neither the menu call nor the aspect throws.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
