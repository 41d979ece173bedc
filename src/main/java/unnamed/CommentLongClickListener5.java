/*
 * Long-press handler for a reply comment that opens one of two comment menus on the delegate.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CommentLongClickListener5 implements CommentViewForFreshCommentReply.OnItemLongClickListener {
    public final ViewHolder holder;
    public final Comment comment;
    public final CommentReplyDelegate delegate;

    public CommentLongClickListener5(CommentReplyDelegate delegate, ViewHolder holder, Comment comment) {
        this.delegate = delegate;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onItemLongClick() {
        // isExpand is read on each press rather than at construction, so changing it later changes
        // which menu opens; both calls pass the same row id, content id and the value 2.
        if (delegate.isExpand){
            delegate.bindImprintCommentMenu(holder, comment, R.id.replay_item_ll, R.id.fresh_detail_reply_content, 2);
        } else {
            delegate.bindCommentMenu(holder, comment, R.id.replay_item_ll, R.id.fresh_detail_reply_content, 2);
        }
    }


}
