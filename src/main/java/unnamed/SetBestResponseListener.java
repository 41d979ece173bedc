/*
 * Handles the reply to a set-best-answer request. On success it copies the question's reward coins
 * onto the chosen comment, marks the question as having a best answer, and posts a
 * QuestionCommentEvent on the default EventBus.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class SetBestResponseListener extends ApiErrorSubscriber<Object> {
    public final BestAnswerView view;
    public final Comment comment;

    public SetBestResponseListener(BestAnswerView view, Comment comment) {
        this.view = view;
        this.comment = comment;
    }

    @Override
    public void onNextDo(Object ret) {
        comment.setRewardCoin(view.item.getRewardCoin());
        view.item.setSetBestQuestion(true);
        QuestionCommentEvent event = new QuestionCommentEvent(view.item.freshId, comment, false);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first, then a warning toast shows the error.
        super.onError(e);
        warnToast(e);
    }
}
