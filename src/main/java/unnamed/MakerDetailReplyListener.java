/*
 * Decides what tapping a comment does: if the logged-in user wrote it, the fragment shows its
 * delete dialog, otherwise the fragment starts a reply. onDel does nothing here.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;

public class MakerDetailReplyListener implements OnReplyCommentListener{
    public final MakerDetailFragment fragment;

    public MakerDetailReplyListener(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReply(Comment comment) {

        // Null comments, and comments without a commenter, are skipped.
        if (comment == null) return;
        if (comment.commenter != null) {
            // The comparison calls equals on the logged-in user's id, so mLoginUserInfo and its id
            // must be non-null.
            if (fragment.mLoginUserInfo.id.equals(comment.commenter.getUserId())) {
                fragment.showDelDialog(comment);
            } else {
                fragment.reply(comment);
            }
        }
    }

    @Override
    public void onDel(Comment comment) {

    }
}
