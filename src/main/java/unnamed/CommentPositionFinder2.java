/*
 * Runs off the main thread to load up to 1000 consult comments for the activity's freshId and
 * timeValue, finds the index of the comment whose id equals the activity's optId, then posts a
 * ListUpdateTask holding this finder and the list to the main thread. A null list ends the run
 * with nothing posted.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

import java.util.List;

public class CommentPositionFinder2 implements Runnable{
    /**
     * Keeps its earlier value, 0 at first, when no comment in the list matches optId.
     */
    public int position;
    public final ConsultDetailBaseActivity consultActivity;

    public CommentPositionFinder2(ConsultDetailBaseActivity consultActivity) {
        this.consultActivity = consultActivity;
    }

    @Override
    public void run() {
        List<Comment> childList = consultActivity.consultProtocol.getConsultCommentList(consultActivity.freshId, 1000, consultActivity.timeValue);
        if (childList == null) return;

        for (int i = 0; i < childList.size(); i++) {
            Comment comment = childList.get(i);
            if (comment == null) continue;
            // optId is the receiver, so it must be non-null; null entries in the list are skipped
            // above.
            if (consultActivity.optId.equals(comment.getId())) {
                position = i;
                break;
            }
        }

        final List<Comment> temp = childList;
        UIUtils.runInMainThread(new ListUpdateTask(this, temp));
    }
}
