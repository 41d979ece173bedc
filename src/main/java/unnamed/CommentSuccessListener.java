package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * After a comment on a vote is sent, the vote card loads its comments again.
 */
public class CommentSuccessListener implements VoteLogic.CommentSuccess {
    public final VoteItemDelegate delegate;
    public final ViewHolder holder;
    public final FreshItem item;
    public final int position;

    public CommentSuccessListener(VoteItemDelegate delegate, ViewHolder holder, FreshItem item, int position) {
        this.delegate = delegate;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onCommentSuccess(String commentType, String itemUid, String back) {
        VoteItemDelegate.invokeLoadComments(delegate, holder, item, position);
    }
}
