/*
 * Inserts a newly added comment into the host activity's comment list, refreshes the adapter and
 * the list background, then posts a QuestionCommentEvent for the activity's freshId on the default
 * EventBus. All the state it reads and changes lives on the activity it reaches through the
 * listener.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加新评论并刷新列表
 */
public class AddCommentRunnable2 implements Runnable {

    public final CommentResultListener4 listener;

    public final Comment comment;

    public AddCommentRunnable2(CommentResultListener4 listener, Comment comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void run() {
        // When freshItem is asked today, the new comment goes at the top, but below a leading
        // comment that is itself asked today; e.g. [A(today), B] becomes [A, new, B], while [B, C]
        // becomes [new, B, C].
        if (listener.activity.freshItem.isAskedToday()) {
            if (listener.activity.commentList.size() <= 0) {
                listener.activity.commentList.add(comment);
            } else {
                Comment item = listener.activity.commentList.get(0);
                if (item != null && item.isAskedToday()) {
                    listener.activity.commentList.add(1, comment);
                } else {
                    listener.activity.commentList.add(0, comment);
                }
            }
        } else {
            // Otherwise the comment is appended only when isBottom is set; if it is not, the list
            // stays unchanged, but the adapter refresh and the event still happen.
            if (listener.activity.isBottom) {
                listener.activity.commentList.add(comment);
                listener.activity.refreshWrapper.updateLoadMoreState(0);
            }
        }
        listener.activity.commentAdapter.notifyDataSetChanged();
        listener.activity.handleBgByList();

        // 通知刷新
        QuestionCommentEvent event = new QuestionCommentEvent(listener.activity.freshId, comment, false);
        EventBus.getDefault().post(event);
    }
}
