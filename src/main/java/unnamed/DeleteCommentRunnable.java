/*
 * Deletes a comment on the server and updates the UI when the response mentions the comment's id.
 * It is built either from a feed binder with the item and its view holder, or from a detail
 * activity. run() picks the path by whether activity is set. The network call happens in run()
 * itself, while UI changes are posted to the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class DeleteCommentRunnable implements Runnable{

    public final FreshBinder binder;
    public final Comment comment;
    public final FreshItem freshItem;
    public final ViewHolder holder;

    // Set instead of binder when the comment is deleted from a post's detail screen.
    public FreshDetailActivity activity;

    public DeleteCommentRunnable(FreshBinder binder,Comment comment,FreshItem item,ViewHolder holder){
        this.binder = binder;
        this.comment = comment;
        this.freshItem = item;
        this.holder = holder;
    }

    public DeleteCommentRunnable(FreshDetailActivity activity, Comment comment) {
        this.activity = activity;
        this.binder = null;
        this.comment = comment;
        // The activity's freshItem is read once here, so a later change to that field is not seen
        // by this runnable.
        this.freshItem = activity.freshItem;
        this.holder = null;
    }

    @Override
    public void run() {
        if (activity != null) {
            // On the detail screen the comment leaves the list once the server confirms it.
            String result = activity.commentProtocol.deleteComment(comment.getId());
            // Success means the response text contains the id; an empty or null response, or one
            // without the id, leaves everything unchanged.
            if (!TextUtils.isEmpty(result) && result.contains(comment.getId())) {
                UIUtils.runInMainThread(new CommentRemoveRunnable(this));
            }
            return;
        }
        // Feed path: binder is non-null only when the first constructor was used.
        String json = binder.bizProtocol.deleteComment(comment.getId());
        if (!TextUtils.isEmpty(json) && json.contains(comment.getId())) {
            // The count is lowered on the current thread before FreshCommentUpdater is posted, so
            // the updater sees the new value.
            freshItem.commentNum--;
            UIUtils.runInMainThread(new FreshCommentUpdater(this));
            // Called directly on the current thread, not through runInMainThread, right after the
            // update is posted.
            binder.refreshComments(holder, this.freshItem);
        }
    }

}
