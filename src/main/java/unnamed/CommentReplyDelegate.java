/*
 * Binds one reply comment into a layout_reply_item row of a multi-type list: avatar, name, time,
 * reply text, an optional image and best-answer styling. It relies on state and helpers from its
 * BestAnswerView parent, such as isExpand, talkUserId, item and bindBestAnswer. The click and
 * long-click listeners it attaches are built around this delegate. isForViewType accepts only
 * comments that have both a commenter and a commentee, and convert repeats that check, so a row
 * missing either side is left unbound.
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
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CommentReplyDelegate extends BestAnswerView implements ItemViewDelegate<Comment> {
    public CommentReplyDelegate(Activity activity, OnReplyCommentListener listener) {
        super(activity, listener);
    }

    public CommentReplyDelegate(Activity activity, OnReplyCommentListener listener, boolean isUpTop) {
        super(activity, listener, isUpTop);
    }


    @Override
    public void convert(ViewHolder holder, Comment replyBean, int position) {
        if (null == replyBean) {
            return;
        }
        UserSimple commentUserInfo = replyBean.commenter;
        final UserSimple toUserBean = replyBean.commentee;
        if (null == commentUserInfo || null == toUserBean) {
            return;
        }
        holder.loadRoundImage(commentUserInfo.getImg(),
                R.id.fresh_reply_user_icon, commentUserInfo.getUserRole(), commentUserInfo.gender);

        holder.setOnClickListener(R.id.fresh_reply_user_icon, new ReplyItemClickListener(this, commentUserInfo));
        // When the commenter is the signed-in user, the fixed string "我" replaces the display
        // name.
        String name = TextUtils.equals(SystemManager.getInstance().getUserId(), commentUserInfo.getUserId())
                ? "我" : commentUserInfo.getDisplayName();
        holder.setText(R.id.fresh_detail_reply_name, name);
        holder.setOnClickListener(R.id.fresh_detail_reply_name, new ReplyItemClickListener2(this, commentUserInfo));

        holder.setText(R.id.fresh_detail_reply_time, replyBean.publishTime);
        // Fills the reply text using the parent's isExpand state and talkUserId.
        holder.getReplyTextForFreshComment(R.id.fresh_detail_reply_content, replyBean, isExpand, talkUserId);

        final CommentViewForFreshCommentReply view = holder.getView(R.id.fresh_detail_reply_content);

        RelativeLayout replyInfoLayout = holder.getView(R.id.replay_item_ll);
        // The row's long-click handler is set whether or not the content view below is found.
        replyInfoLayout.setOnLongClickListener(new ReplyLongClickListener(this, holder, replyBean));

        // The content view may be absent from the holder, so its item click and long-click
        // handlers are set only when it is found.
        if (null != view) {
            view.setOnItemClickListener(new ReplyContentItemClickListener(this, replyBean));

            view.setOnItemLongClickListener(new CommentLongClickListener5(this, holder, replyBean));

        }
        // Row views are reused, so visibility is set on both branches. With an empty or null URL
        // the image is GONE; otherwise it is shown and loaded. The click listener is attached in
        // both cases.
        ImageView imgUrl = holder.getView(R.id.reply_img);
        if (!TextUtils.isEmpty(replyBean.getImgUrl())) {
            imgUrl.setVisibility(View.VISIBLE);
            ImageLoader4.loadTsmallImage(replyBean.getImgUrl(), imgUrl, 0);
        } else {
            imgUrl.setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.reply_img, new ReplyImageClickListener(this, replyBean));
        RelativeLayout relativeLayout = holder.getView(R.id.relative_reply_item);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();

        // The check reads the parent's item, not this reply. When that item is asked today, the
        // bottom margin is 0 and the other sides are 10dp; otherwise all four sides get 10dp.
        int margin = UIUtils.dip2px(10);
        if (item != null && item.isAskedToday()) {
            if (layoutParams != null) {
                layoutParams.setMargins(margin, margin, margin, 0);
                relativeLayout.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams != null) {
                layoutParams.setMargins(margin, margin, margin, margin);
                relativeLayout.setLayoutParams(layoutParams);
            }
        }
        // The best-answer background follows this reply's own flag, separate from the margin check
        // above.
        if (replyBean.isAskedToday()) {
            holder.setVisible(R.id.best_answer_bg_detail_reply, true);
        } else {
            holder.setVisible(R.id.best_answer_bg_detail_reply, false);
        }
        bindBestAnswer(holder, replyBean, commentUserInfo);
    }


    @Override
    public boolean isDefault() {
        return false;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_reply_item;
    }

    @Override
    public boolean isForViewType(Comment item, int position) {
        return null != item && null != item.commenter && null != item.commentee;
    }

}
