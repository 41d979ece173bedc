/*
 * Binds one top-level consult comment into a recycled list row. convert fills the avatar, name,
 * role mark, medal, tags, time, emoji text and like state, and wires click listeners that reach
 * back to this delegate and its inherited like presenter. isForViewType claims only comments that
 * have a commenter and no commentee. getItemViewLayoutId supplies the row layout. Because rows are
 * recycled, each branch below sets both the on and off state of its widget.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.user.listener.OnConsultCommentListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class ConsultCommentDelegate extends LikeViewBase implements ItemViewDelegate<Comment> {
    /**
     * Set once in the constructor; the separate click-listener classes reach it through
     * getListener.
     */
    public OnConsultCommentListener listener;

    public ConsultCommentDelegate(Activity context, OnConsultCommentListener listener) {
        this.context = context;
        this.listener = listener;
        // The like presenter is created with this delegate, so like results come back to it.
        likePresenter = new LikePresenter(this);
    }

    public static OnConsultCommentListener getListener(ConsultCommentDelegate delegate) {
        return delegate.listener;
    }

    @Override
    public void convert(final ViewHolder holder, final Comment entity, int position) {
        if (null == entity){
            return;
        }

        UserSimple commenterUser = entity.commenter;

        // Without a commenter the row gets only its praise click listener, and every other widget
        // keeps whatever it showed before.
        if (null == commenterUser) {
            holder.setOnClickListener(R.id.relative_consult_comment_praise,new CommentLikeClickListener(this, entity, holder));
            return;
        }

        holder.loadRoundImage(commenterUser.getImg(), R.id.consult_comment_user_icon, commenterUser.userRole, commenterUser.gender);

        holder.setOnClickListener(R.id.consult_comment_user_icon, new ConsultCommentClickListener(this, commenterUser));

        // The mark appears only for the role "MEDIA"; putting the literal first makes the
        // comparison null-safe.
        if ("MEDIA".equals(commenterUser.userRole)) {
            holder.setVisible(R.id.consult_comment_user_icon_mark, true);
        } else {
            holder.setVisible(R.id.consult_comment_user_icon_mark, false);
        }

        holder.setText(R.id.consult_detail_comment_name, commenterUser.getDisplayName());
        holder.setConsultMedal(R.id.consult_common_medal_on, commenterUser.isGetNewbieTaskBadge);

        ImageView commentMarkView = (ImageView) holder.getView(R.id.consult_red_icon_mark);
        // The mark is hidden first, so a recycled row shows it only if showRedTagIcon turns it on
        // for this commenter's tags.
        commentMarkView.setVisibility(View.GONE);
        List<UserTag> commenterTags = commenterUser.getTags();
        UserTagUtils.showRedTagIcon(commentMarkView, commenterTags);
        holder.setUserTags(R.id.user_tags_container, commenterTags);

        holder.setOnClickListener(R.id.consult_detail_comment_name, new ConsultCommentClickListener2(this, commenterUser));
        holder.setText(R.id.consult_detail_comment_info, entity.publishTime + "   " + commenterUser.getDisplayRoleInfo());;

        TextView commentTextView = (TextView) holder.getView(R.id.consult_detail_comment_content);

        if (null != commentTextView) {
            commentTextView.setText(TextSpanUtils.buildEmojiSpannable(context, commentTextView, entity.content + ""));
        }

        holder.setOnClickListener(R.id.consult_detail_comment_content, new ConsultCommentActionClickListener(this, entity));

        if (entity.isLiked) {
            holder.setImageResource(R.id.consult_detail_comment_praise_img, R.drawable.consult_red_praised);
        } else {
            holder.setImageResource(R.id.consult_detail_comment_praise_img, R.drawable.consult_grey_praise);
        }

        // A count of zero or less shows a single space instead of "0".
        if (entity.likeNum > 0) {
            holder.setText(R.id.consult_detail_comment_praise_num, entity.likeNum + "");
        }else {
            holder.setText(R.id.consult_detail_comment_praise_num," ");
        }

        if (entity.isLiked) {
            holder.setTextColor(R.id.consult_detail_comment_praise_num, Color.RED);
        }else {
            // Opaque grey (153,153,153) is the unliked colour; red marks a comment the user has
            // liked.
            holder.setTextColor(R.id.consult_detail_comment_praise_num, Color.argb(255, 153, 153, 153));
        }

        // 昵称最大宽度
        int commentNameMaxWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(144);

        if (commenterUser.isGetNewbieTaskBadge) {
            commentNameMaxWidth -= UIUtils.dip2px(20 + 1);
        }

        if (!ListUtils.isEmpty(commenterTags)) {
            for (UserTag userTag : commenterTags) {
                // The break makes only the first tag in the "职务" category count, so several such
                // tags shrink the width once.
                if (TextUtils.equals("职务",userTag.tagCategoryName)) {
                    commentNameMaxWidth -= UIUtils.dip2px(10 + 60);
                    break;
                }
            }
        }

        TextView nameTextView = (TextView) holder.getView(R.id.consult_detail_comment_name);
        nameTextView.setMaxWidth(commentNameMaxWidth);

        holder.setOnClickListener(R.id.relative_consult_comment_praise,new CommentLikeClickListener(this, entity, holder));
    }

    @Override
    public boolean isForViewType(Comment item, int position) {
        if (item == null) {
            return false;
        }

        UserSimple commenterUser = item.commenter;
        UserSimple commentee = item.commentee;

        // Comments with a commentee are rejected, so only top-level comments use this layout.
        return commenterUser != null && commentee == null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_consult_comment_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
