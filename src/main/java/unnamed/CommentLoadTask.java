/*
 * Applies a loaded page of comments to the comment activity reached through the finder. It then
 * updates paging state, the adapter and the reply prompt, and finally schedules a follow-up task
 * 500 ms later.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.util.List;

public class CommentLoadTask implements Runnable {

    public final CommentPositionFinder finder;
    public final List loadedComments;

    public CommentLoadTask(CommentPositionFinder finder, List loadedComments) {
        this.finder = finder;
        this.loadedComments = loadedComments;
    }

    @Override
    public void run() {
        int loadSize = loadedComments.size();
        if (loadSize > 0) {
            finder.activity.commentList.addAll(loadedComments);
            // A page of under 1000 items is taken as the last one, so isBottom is set.
            if (loadSize < 1000) {
                finder.activity.isBottom = true;
            }
            finder.activity.handleBgByList();
        } else if (loadSize == 0) {
            finder.activity.isBottom = true;
        }
        finder.activity.getBestComment();
        finder.activity.refreshWrapper.updateLoadMoreEnabled(loadSize);
        finder.activity.commentAdapter.notifyDataSetChanged();
        if (finder.activity.optPosition >= 0) {
            // optPosition must index into commentList here; the prompt then reads as a reply to
            // that comment's commenter.
            Comment tempComment = finder.activity.commentList.get(finder.activity.optPosition);
            if (tempComment != null) {
                UserSimple tempCommenter = tempComment.commenter;
                if (tempCommenter != null) {
                    finder.activity.freshDetailComment.setText("回复" + tempCommenter.getDisplayName() + ":");
                }
            }
        }
        // The follow-up is scheduled only after the list, adapter and prompt already hold the new
        // data.
        UIUtils.postDelayed(new CommentDelayTask(this), 500);
    }
}
