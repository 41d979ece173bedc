/*
 * Puts a newly posted comment into the comment list of the activity reached through the callback,
 * refreshes that activity's adapter, and posts a QuestionCommentEvent on the default EventBus so
 * other screens can update. Where the comment goes depends on whether the fresh item was asked
 * today.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class AddCommentTask implements Runnable {
  public final CommentResultCallback3 callback;
  public final Comment comment;

  public AddCommentTask(CommentResultCallback3 callback, Comment comment){
    this.callback = callback;
    this.comment = comment;
  }
  @Override
  public void run() {
    if (callback.activity.freshItem.isAskedToday()) {//commentList置顶
      if (callback.activity.commentList.size() <= 0) {
        callback.activity.commentList.add(comment);
      } else {
        Comment topComment = callback.activity.commentList.get(0);
        // When the current first comment was also asked today, it keeps the top slot and the new
        // comment goes at index 1. Otherwise the new comment becomes index 0.
        if (topComment != null && topComment.isAskedToday()) {
          callback.activity.commentList.add(1, comment);
        } else {
          callback.activity.commentList.add(0, comment);
        }
      }
    } else {
      // For an item not asked today, the comment is appended only when isBottom is set. If it is
      // not set, the list stays unchanged, but the adapter is still notified and the event still
      // posted.
      if (callback.activity.isBottom) {
        callback.activity.commentList.add(comment);
        callback.activity.refreshWrapper.updateLoadMoreState(0);
      }
    }
    callback.activity.commentAdapter.notifyDataSetChanged();
    QuestionCommentEvent event = new QuestionCommentEvent(callback.activity.freshId, comment, false);//通知更新评论
    EventBus.getDefault().post(event);
  }
}
