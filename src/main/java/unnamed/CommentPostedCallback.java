/*
 * After the comment dialog reports a posted reply, this builds a local Comment from the returned
 * id, image path and text plus the current user's profile, so the sticker detail page can show it
 * without reloading.
 */
package unnamed;

import com.module.basis.util.string.StringUtil;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

public class CommentPostedCallback implements CommentDialogActivity.OnActivityResult {
    public final ExpandStickerDetailFragment detailFragment;
    public final Comment reply;

    public CommentPostedCallback(ExpandStickerDetailFragment detailFragment, Comment reply) {
        this.detailFragment = detailFragment;
        this.reply = reply;
    }

    @Override
    public void setCommentBackResult(String commentId, String imgUrl, String content) {
        // The count rises whether or not the comment is appended below, so the displayed total
        // includes it either way.
        detailFragment.imprint.commentNum++;
        Comment comment = new Comment();
        comment.id = commentId;
        if (StringUtil.isNotEmpty(imgUrl)) {
            // The dialog returns a path, so the image host is prefixed to it; an empty or null
            // path leaves imgUrl unset.
            comment.imgUrl = "http://img.media-host.example" + imgUrl;
        }
        comment.content = content;
        UserSimple simple = new UserSimple();
        simple.id = detailFragment.userInfo.id;
        simple.alias = detailFragment.userInfo.alias;
        simple.name = detailFragment.userInfo.name;
        simple.avatar = detailFragment.userInfo.img;
        simple.gender = detailFragment.userInfo.gender;
        simple.userRole = detailFragment.userInfo.userRole;
        comment.commenter = simple;
        // Shown as "just now" (刚刚) because the dialog returns no timestamp.
        comment.publishTime = "刚刚";
        // The new comment is addressed to the commenter of the comment being replied to.
        comment.commentee = reply.commenter;
        // The comment is added only when isBottom is set; the adapter is notified either way, so
        // the raised count is redrawn even when no row is added.
        if (detailFragment.isBottom) {
            detailFragment.commentList.add(comment);
            detailFragment.refreshWrapper.updateLoadMoreState(0);
        }
        detailFragment.commentAdapter.notifyDataSetChanged();
    }
}
