/*
 * Forwards comment actions from a consult detail list to the activity that holds it: a delete
 * request opens the activity's delete dialog and a reply request starts its reply for that
 * comment.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;
import com.belnevia.solrifen.user.listener.OnConsultCommentListener;

public class ConsultCommentListener implements OnConsultCommentListener {
    public final ConsultDetailBaseActivity activity;

    public ConsultCommentListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDel(Comment comment) {
        activity.showDelDialog(comment);
    }

    @Override
    public void onReply(Comment comment) {
        activity.reply(comment);
    }
}
