/*
 * Adds a just-posted comment to the top of the consult detail activity's list and refreshes the
 * views that show the comment count. When the activity is in video mode, it also posts
 * VideoCommentTask to run 500 ms later. Every field it changes belongs to the activity reached
 * through the callback.
 */
package unnamed;

import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class CommentAddTask implements Runnable {
    public final CommentResultCallback commentResultCallback;
    public final Comment comment;

    public CommentAddTask(CommentResultCallback commentResultCallback, Comment comment) {
        this.commentResultCallback = commentResultCallback;
        this.comment = comment;
    }

    @Override
    public void run() {
        // Index 0 puts the newest comment first in the list.
        this.commentResultCallback.activity.list.add(0, this.comment);
        // Applies only when the list was hidden, as on a page with no comments yet: the list and
        // the count label become visible and the no-comment hint is hidden.
        if (this.commentResultCallback.activity.recyclerView.getVisibility() == View.GONE) {
            this.commentResultCallback.activity.recyclerView.setVisibility(View.VISIBLE);
            this.commentResultCallback.activity.newListNum.setVisibility(View.VISIBLE);
            this.commentResultCallback.activity.noCommentInfo.setVisibility(View.GONE);
        }
        ConsultDetailBaseActivity consultDetailBaseActivity = this.commentResultCallback.activity;
        FreshItem freshItem = consultDetailBaseActivity.freshItem;
        // The count is incremented before both labels read it, so 4 becomes 5 and is shown as
        // "最新评论：5" and as "5".
        freshItem.commentNum += 1;
        this.commentResultCallback.activity.newListNum.setText(String.format("最新评论：%d", this.commentResultCallback.activity.freshItem.commentNum));
        this.commentResultCallback.activity.consultCommentNum.setText(String.valueOf(this.commentResultCallback.activity.freshItem.commentNum));
        // Called after the insert so the adapter redraws with the new first row.
        commentResultCallback.activity.adapter.notifyDataSetChanged();
        if (this.commentResultCallback.activity.isVideo) {
            UIUtils.postDelayed(new VideoCommentTask(this), 500L);
        }
    }
}
