/*
 * A long-press handler for a comment reply item that opens CommentReplyDelegate's menu for the
 * pressed comment. It picks one of two menu variants by the delegate's isExpand flag. Each call is
 * wrapped in an AspectJ join point that is afterwards reported to the analytics aspect. The static
 * part describing the method is built once when the class loads and reused for every press.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class ReplyLongClickListener implements View.OnLongClickListener {

    public final CommentReplyDelegate delegate;
    public final ViewHolder holder;
    public final Comment comment;

    public ReplyLongClickListener(CommentReplyDelegate delegate, ViewHolder holder, Comment comment) {
        this.delegate = delegate;
        this.holder = holder;
        this.comment = comment;
    }

    /**
     * Filled by the static initializer before any instance can run onLongClick.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    // Join point describing onLongClick for the click tracking aspect
    public static void initStaticPart() {
        AspectFactory factory = new AspectFactory("ReplyItemDelegate.java", ReplyLongClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.itemtype.ReplyItemDelegate$3", "android.view.View", "v", "", "boolean"), 118);
    }

    @Override
    public boolean onLongClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            if (delegate.isExpand) {
                // Both menu variants anchor to the same reply layout and reply content view.
                delegate.bindImprintCommentMenu(holder, comment, R.id.replay_item_ll, R.id.fresh_detail_reply_content, 2);
            } else {
                delegate.bindCommentMenu(holder, comment, R.id.replay_item_ll, R.id.fresh_detail_reply_content, 2);
            }
        } finally {
            // Runs in finally, so the long press is reported to the tracking aspect even if
            // building the menu throws.
            ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(point);
        }
        // Returns true to consume the long press.
        return true;
    }
}
