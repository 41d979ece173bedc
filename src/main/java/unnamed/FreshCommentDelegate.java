/*
 * Binds one top-level comment into a recycled row, on top of the best-answer handling inherited
 * from BestAnswerView. convert fills the avatar, name, author badge, time, content, optional image
 * and margins. It attaches click and long-click listeners that call back into this delegate, and
 * ends with bindBestAnswer. isForViewType accepts only comments with a commenter and no commentee.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FreshCommentDelegate extends BestAnswerView implements ItemViewDelegate<Comment> {

    public FreshCommentDelegate(Activity context, OnReplyCommentListener listener) {
        super(context, listener);
    }

    public FreshCommentDelegate(Activity context, OnReplyCommentListener listener, boolean showMenu) {
        super(context, listener, showMenu);
    }


    @Override
    public void convert(final ViewHolder holder, final Comment entity, int position) {

        if (null == entity) return;
        UserSimple commenterUser = entity.commenter;

        // When the commenter is missing, the row is left untouched, listeners included.
        if (null == commenterUser) return;


        holder.loadRoundImage(commenterUser.getImg(), R.id.fresh_comment_user_icon, commenterUser.getUserRole(), commenterUser.gender);

        holder.setOnClickListener(R.id.fresh_comment_user_icon, new FreshCommentClickListener3(this, commenterUser));

        // The session user id is compared with the commenter's user id, and a match shows "我".
        // TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(SystemManager.getInstance().getUserId(), commenterUser.getUserId())) {
            holder.setText(R.id.fresh_detail_comment_name, "我");
        } else {
            holder.setText(R.id.fresh_detail_comment_name, commenterUser.getDisplayName());
        }

        // The inherited talkUserId is matched against getId, not getUserId, to show the author
        // badge.
        if (TextUtils.equals(talkUserId, commenterUser.getId())) {
            holder.setVisible(R.id.fresh_detail_circle_author, true);
        } else {
            holder.setVisible(R.id.fresh_detail_circle_author, false);
        }


        holder.setOnClickListener(R.id.fresh_detail_comment_name, new FreshCommentClickListener4(this, commenterUser));
        holder.setText(R.id.fresh_detail_comment_time, entity.publishTime);

        ExpandTextViewForFreshCommentItem commentTextView = (ExpandTextViewForFreshCommentItem) holder.getView(R.id.fresh_detail_comment_content);

        RelativeLayout linearLayout = (RelativeLayout) holder.getView(R.id.comment_item_ll);
        // Long press is handled on the whole row and again on the content text view.
        linearLayout.setOnLongClickListener(new CommentLongClickListener3(this, holder, entity));
        if (null != commentTextView) {
            commentTextView.setText(entity.content, false);
            commentTextView.setText(TextSpanUtils.toSpannable(entity.content), false);
            commentTextView.setOnLongClickListener(new FreshCommentLongClickListener(this, holder, entity));
        }
        commentTextView.setOnClickListener(new FreshCommentReplyClickListener(this, entity));

        ImageView commentImg = (ImageView) holder.getView(R.id.fresh_detail_comment_img);

        // The image is shown and loaded only for a non-empty URL. Otherwise it is hidden, so a
        // recycled row drops the previous image.
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            commentImg.setVisibility(View.VISIBLE);
            ImageLoader4.loadTsmallImage(entity.getImgUrl(), commentImg, 0);
        } else {
            commentImg.setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.fresh_detail_comment_img, new CommentImageClickListener(this, entity));

        final RelativeLayout rl = (RelativeLayout) holder.getView(R.id.relative_comment_item);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // All four sides get 10dp, except that the bottom margin drops to 0 when the inherited
        // item is asked today.
        int margin = UIUtils.dip2px(10);
        if (null != item && item.isAskedToday()) {
            if (null != layoutParams) {
                layoutParams.setMargins(margin, margin, margin, 0);
                rl.setLayoutParams(layoutParams);
            }
        } else {
            if (null != layoutParams) {
                layoutParams.setMargins(margin, margin, margin, margin);
                rl.setLayoutParams(layoutParams);
            }
        }

        // This test uses the comment's own isAskedToday, while the margins above use the inherited
        // item.
        if (entity.isAskedToday()) {
            holder.setVisible(R.id.best_answer_bg_detail, true);
        } else {
            holder.setVisible(R.id.best_answer_bg_detail, false);
        }
        // Best-answer state is bound after every other field of the row.
        bindBestAnswer(holder, entity, commenterUser);
    }

    @Override
    public boolean isForViewType(Comment item, int position) {
        if (item == null) {
            return false;
        }

        UserSimple commenterUser = item.commenter;
        UserSimple commentee = item.commentee;

        // Only top-level comments match: there must be a commenter and no commentee.
        return commenterUser != null && commentee == null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_comment_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
