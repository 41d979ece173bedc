/*
 * Long-press handler for a comment row that opens a context menu through FreshCommentDelegate and
 * reports the press to the click tracking aspect. The static block builds the join point's static
 * part once per class; each onLongClick wraps it with this listener and the view before choosing a
 * menu.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class CommentLongClickListener3 implements View.OnLongClickListener {
    public static JoinPoint.StaticPart onLongClickStaticPart = null;
    public final Comment comment;
    public final FreshCommentDelegate delegate;
    public final ViewHolder holder;

    static {
        initJoinPoints();
    }

    public CommentLongClickListener3(FreshCommentDelegate delegate, ViewHolder holder, Comment comment) {
        this.delegate = delegate;
        this.holder = holder;
        this.comment = comment;
    }

    // Registers the join point used by the click tracking aspect
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("FreshCommentItemDelegate.java", CommentLongClickListener3.class);
        onLongClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.itemtype.FreshCommentItemDelegate$3", "android.view.View", "v", "", "boolean"), 123);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onLongClickStaticPart, this, this, v);
        try {
            // Expanded delegates get the imprint comment menu and others the plain one; both use
            // the same row and content view ids and return true so the long press is consumed.
            if (this.delegate.isExpand) {
                this.delegate.bindImprintCommentMenu(this.holder, this.comment, R.id.comment_item_ll, R.id.fresh_detail_comment_content, 1);
                return true;
            }
            this.delegate.bindCommentMenu(this.holder, this.comment, R.id.comment_item_ll, R.id.fresh_detail_comment_content, 1);
            return true;
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(joinPoint);
        }
    }
}
