/*
 * Removes the owner's comment from the activity's list, refreshes the adapter and background, then
 * posts a QuestionCommentEvent with the fresh id and a true flag.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class CommentRemoveRunnable implements Runnable {
    public final DeleteCommentRunnable owner;

    public CommentRemoveRunnable(DeleteCommentRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The list changes before notifyDataSetChanged and handleBgByList, so both act on the list
        // without the comment.
        owner.activity.commentList.remove(owner.comment);
        owner.activity.commentAdapter.notifyDataSetChanged();
        owner.activity.handleBgByList();

        QuestionCommentEvent event = new QuestionCommentEvent(owner.activity.freshId, owner.comment, true);
        EventBus.getDefault().post(event);
    }
}
