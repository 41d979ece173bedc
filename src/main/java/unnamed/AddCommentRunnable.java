/*
 * Prepends the user's own comment to the activity's comment list, adds one to the comment count,
 * shows the new count in two text views and refreshes the adapter. On video pages it then posts a
 * PostDelayedRunnable to run after 500 ms.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class AddCommentRunnable implements Runnable {
    public final CommentReplyCallback callback;
    public final Comment comment;

    public AddCommentRunnable(CommentReplyCallback callback, Comment comment) {
        this.callback = callback;
        this.comment = comment;
    }

    @Override
    public void run() {
        //在0位置（评论列表第一位）增加自己的评论
        callback.mActivity.list.add(0, comment);
        // 评论数加一
        callback.mActivity.freshItem.commentNum++;
        // With commentNum at 4 before the increment, both views show 5, one of them as "最新评论：5".
        callback.mActivity.newListNum.setText("最新评论：" + callback.mActivity.freshItem.commentNum);
        callback.mActivity.consultCommentNum.setText("" + callback.mActivity.freshItem.commentNum);

        callback.mActivity.adapter.notifyDataSetChanged();
        if (callback.mActivity.isVideo) {
            UIUtils.postDelayed(new PostDelayedRunnable(this), 500L);
        }
    }
}
