package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.spannable.CommentListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Click on one comment. Two uses share this name: a comment row of CommentListView hands the click
 * on to the list's OnItemClickListener with the row index; a feed item (FreshBinder) opens, for
 * another user's comment, the reply options and, for one's own comment with an image, the image
 * sheet.
 */
public class CommentItemClickListener implements View.OnClickListener, CommentListView.OnItemClickListener {
    public CommentListView commentListView;
    public int position;

    public FreshBinder binder;
    public List<Comment> comments;
    public FreshItem item;
    public ViewHolder holder;

    public CommentItemClickListener(CommentListView commentListView, int position) {
        this.commentListView = commentListView;
        this.position = position;
    }

    public CommentItemClickListener(FreshBinder binder, List<Comment> comments, FreshItem item, ViewHolder holder) {
        this.binder = binder;
        this.comments = comments;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (commentListView != null && commentListView.getOnItemClickListener() != null) {
            commentListView.getOnItemClickListener().onItemClick(position);
        }
    }

    @Override
    public void onItemClick(int position) {
        if (LoginV6Helper.requireAuthOnTop() || ListUtils.isEmpty(comments)) return;
        Comment comment = comments.get(position);
        if (comment == null || comment.commenter == null) return;
        String selfId = binder.userInfo != null ? binder.userInfo.id : "";
        if (TextUtils.equals(selfId, comment.commenter.getId())) {
            if (!TextUtils.isEmpty(comment.getImgUrl())) {
                binder.showImageSheet(comment);
            }
        } else {
            binder.showReplyOptions(holder, comment, item, R.id.commentList);
        }
    }
}
