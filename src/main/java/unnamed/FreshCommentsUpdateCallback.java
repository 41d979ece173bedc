/*
 * Once a request returns a fresh item, it copies that item's comments into the item already shown
 * at a list position and rebinds that row through the vote delegate.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FreshCommentsUpdateCallback extends ApiErrorSubscriber<FreshItem> {
    public final VoteItemDelegate voteItemDelegate;
    public final FreshItem item;
    public final ViewHolder holder;
    public final int position;

    public FreshCommentsUpdateCallback(VoteItemDelegate voteItemDelegate, FreshItem item, ViewHolder holder, int position) {
        this.voteItemDelegate = voteItemDelegate;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onNextDo(FreshItem freshItem) {
        // Only the comment list and its count are taken from the response; every other field of
        // the displayed item keeps its value.
        item.comments = freshItem.comments;
        item.commentNum = freshItem.commentNum ;
        VoteItemDelegate.invokeBindItem(voteItemDelegate, holder, item, position);
    }
}
