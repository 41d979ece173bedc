package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Reloads the newest comments of a post (off the main thread) and rebinds the item's comment area
 * on the main thread. A failed load (null) leaves the item as it was.
 */
public class RefreshCommentsTask implements Runnable {
    public final FreshBinder binder;
    public final FreshItem item;
    public final ViewHolder holder;

    public RefreshCommentsTask(FreshBinder binder, FreshItem item, ViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        final List<Comment> comments = binder.bizProtocol.getCommentListNew(item.freshId);
        if (comments == null) return;
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                item.comments = comments;
                if (item.isNeedVote()) {
                    binder.bindVoteComments(holder, item);
                } else if (item.isFreshTop()) {
                    binder.bindTopInteractions(holder, item);
                } else {
                    binder.bindInteractions(holder, item);
                }
            }
        });
    }
}
