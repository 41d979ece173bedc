/*
 * Handles a tap on a comment in an imprint's comment list. A tap on a comment by the logged-in
 * user may open a delete dialog, and a tap on anyone else's comment opens the comment options.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.spannable.CommentListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class CommentClickListener5 implements CommentListView.OnItemClickListener {
    public CommentClickListener5(ImprintItemBinder imprintItemBinder, Imprint imprint, ViewHolder holder) {
        this.binder = imprintItemBinder;
        this.imprint = imprint;
        this.holder = holder;
    }

    public final ImprintItemBinder binder;
    public final Imprint imprint;
    public final ViewHolder holder;

    @Override
    public void onItemClick(int position) {
        List<Comment> comments = imprint.comments;
        // An empty list returns before get is reached.
        if (ListUtils.isEmpty(comments)) return;
        Comment comment = comments.get(position);
        UserSimple commenter;
        // A null comment, or one without a commenter, is ignored; the commenter is assigned inside
        // the condition.
        if (comment == null || (commenter = comment.commenter) == null) return;
        LoginUserInfo userInfo = binder.userInfo;
        String sid = userInfo != null ? userInfo.id : "";
        String uid = commenter.getUserId();

        if (TextUtils.equals(sid, uid)) { //自己
            // For the user's own comments, the delete dialog appears only when the comment has an
            // image URL; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(comment.getImgUrl())) {
                binder.showDelDialog(comment);
            }
        } else {//回复他人
            binder.showCommentOptions(holder, comment, imprint, R.id.commentList);
        }
    }
}
