/*
 * Receives the comment dialog's result and mirrors the new comment on the sticker detail fragment
 * without a reload: it bumps the comment count, builds a Comment with the current user as
 * commenter, and refreshes the adapter and background.
 */
package unnamed;

import com.module.basis.util.string.StringUtil;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

/**
 * 发表评论页面回调
 */
public class CommentSubmitCallback implements CommentDialogActivity.OnActivityResult {
    public final ExpandStickerDetailFragment detailFragment;

    public CommentSubmitCallback(ExpandStickerDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void setCommentBackResult(String msg, String expressUrl, String commentText) {
        detailFragment.imprint.commentNum++;
        // 在这儿添加本次评论
        Comment comment = new Comment();
        // The msg argument becomes the comment id.
        comment.id = msg;

        // An empty expressUrl leaves imgUrl unset; otherwise the path is appended to a fixed image
        // host.
        if (StringUtil.isNotEmpty(expressUrl)) {
            comment.imgUrl = "http://img.campus.example" + expressUrl;
        }
        comment.content = commentText;

        UserSimple userSimple = new UserSimple();
        // The commenter is copied field by field from the fragment's userInfo, whose img becomes
        // the avatar.
        userSimple.id = detailFragment.userInfo.id;
        userSimple.name = detailFragment.userInfo.name;
        userSimple.alias = detailFragment.userInfo.alias;
        userSimple.avatar = detailFragment.userInfo.img;
        userSimple.gender = detailFragment.userInfo.gender;
        userSimple.userRole = detailFragment.userInfo.userRole;
        comment.commenter = userSimple;
        comment.publishTime = "刚刚"; // 本次评论的发表时间是刚才
        // The comment is appended only when isBottom is set; otherwise the list stays as it is and
        // only the count changes.
        if (detailFragment.isBottom) {
            detailFragment.commentList.add(comment); // 直接添加即可

            detailFragment.refreshWrapper.updateLoadMoreState(0);
        }
        // Runs whether or not the comment was appended.
        detailFragment.commentAdapter.notifyDataSetChanged();

        detailFragment.handleBgByList();
    }
}
