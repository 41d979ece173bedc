/*
 * Base for views that like or unlike a comment and then redraw its praise widgets. likeComment
 * marks the comment as busy and asks the presenter to toggle it. showLikeState receives the
 * outcome, clears the busy mark, flips isLiked, adjusts likeNum, may show a coin toast and updates
 * the widgets. isReply picks between the comment widget ids and the reply widget ids.
 * likePresenter and context are public fields, and both must be set before use.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public abstract class LikeViewBase implements LikeContract.View{

    public LikePresenter likePresenter;
    public Activity context;
    public boolean isReply; // 评论为false 回复为true,因为点赞是按钮不同

    public void likeComment(final ViewHolder viewHolder, final Comment comment) {
        if (comment == null){
            return;
        }
        // The liking flag blocks repeat taps until showLikeState clears it; a tap in the meantime
        // only shows a toast.
        if (comment.isLiking()){//正在点赞
            Toast.makeText(context, UIUtils.getString(R.string.reward_frequent),Toast.LENGTH_SHORT).show();
        }else{
            comment.setLiking(true);
            // The action is the reverse of the current state: a liked comment sends "UNDO", an
            // unliked one "DO".
            String act = comment.isLiked ? "UNDO" : "DO";
            likePresenter.doLike(act, viewHolder, comment, comment.getId());
        }
    }

    @Override
    public void alertSuccess(String message) {
        ToastUtil.showInActivity(context, message);
    }

    @Override
    public void alertWarn(String message) {
        ToastUtil.showInActivity(context, message);
    }

    /**
     * The string-resource versions of toast, alertSuccess and alertWarn are empty, so those
     * messages are never shown.
     */
    @Override
    public void toast(int messageStrId) {

    }

    @Override
    public void toast(String message) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void alertSuccess(int messageStrId) {

    }

    @Override
    public void alertWarn(int messageStrId) {

    }

    @Override
    public void showLikeState(boolean act, PublishResult publishResult, ViewHolder viewHolder, Object object) {
        Comment comment = null;
        // Anything that is not a Comment, null included, is ignored.
        if (object instanceof Comment){
            comment = (Comment) object;
        }
        if (comment == null)
            return;
        // The busy flag is cleared even when act is false; the like state and count then stay as
        // they were, and another tap is allowed.
        comment.setLiking(false);

        if (!act)
            return;

        // Example: a liked comment with likeNum 5 becomes unliked with 4, and an unliked comment
        // with 5 becomes liked with 6.
        comment.isLiked = !comment.isLiked;
        // A coin toast appears only when a result came back with a non-zero score.
        if (publishResult != null && publishResult.getScore() != 0){
            CoinToast.addCoinToast(context, publishResult.getScore(), UIUtils.getString(R.string.do_like_gold));
        }
        comment.likeNum = comment.isLiked ? comment.likeNum+1 : comment.likeNum-1;
        // Widgets are redrawn only for the liked state; after an unlike, the icon and count on
        // screen are left unchanged here.
        if (comment.isLiked) {
            if (!isReply) {
                viewHolder.setImageResource(R.id.consult_detail_comment_praise_img, R.drawable.consult_red_praised);
                viewHolder.setText(R.id.consult_detail_comment_praise_num, "" + comment.likeNum);
                viewHolder.setTextColor(R.id.consult_detail_comment_praise_num, 0xFFFF0000);
                viewHolder.animation(R.id.consult_detail_comment_praise_img, R.animator.praise);
                viewHolder.animation(R.id.consult_detail_comment_praise_plusone, R.animator.plus_one);
            } else {
                viewHolder.setImageResource(R.id.consult_detail_reply_praise_img, R.drawable.consult_red_praised);
                viewHolder.setText(R.id.consult_detail_reply_praise_num, "" + comment.likeNum);
                viewHolder.setTextColor(R.id.consult_detail_reply_praise_num, 0xFFFF0000);
                viewHolder.animation(R.id.consult_detail_reply_praise_img, R.animator.praise);
                viewHolder.animation(R.id.consult_detail_reply_praise_plusone, R.animator.plus_one);
            }
        }
    }
}
