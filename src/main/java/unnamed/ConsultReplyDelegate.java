/*
 * Binds one reply comment into a consult reply row. It fills in the avatar, name, medal, tags,
 * reply text and quoted text, plus a like button whose icon, count and count colour follow the
 * comment's liked state. Click handlers for the avatar, name, content and like area are created
 * anew on each bind. Each receives this delegate plus the user or comment, and the like handler
 * also gets the ViewHolder. The activity context, a LikePresenter built around this delegate and
 * isReply set to true are stored on the inherited LikeViewBase fields.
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

import java.util.Iterator;
import java.util.List;

public class ConsultReplyDelegate extends LikeViewBase implements ItemViewDelegate<Comment> {
    public OnConsultCommentListener listener;

    public ConsultReplyDelegate(Activity activity, OnConsultCommentListener onConsultCommentListener) {
        // The activity is kept as the context later passed to buildEmojiSpannable for the reply
        // and quoted text.
        this.context =  activity;
        this.listener = onConsultCommentListener;
        this.likePresenter = new LikePresenter(this);
        this.isReply = true;
    }

    /**
     * Static accessor that returns the listener held by the given delegate, as it was passed to
     * the constructor.
     */
    public static OnConsultCommentListener getListener(ConsultReplyDelegate delegate) {
        return delegate.listener;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public int getItemViewLayoutId() {
        return R.layout.layout_consult_reply_item;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public boolean isForViewType(Comment comment, int i) {
        // Claims a comment only when it and both its commenter and commentee are non-null. Any
        // null gives false.
        return (comment == null || comment.commenter == null || comment.commentee == null) ? false : true;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public boolean isDefault() {
        return false;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public void convert(ViewHolder viewHolder, Comment comment, int i) {
        // A null comment binds nothing, not even the like handler.
        if (comment != null) {
            UserSimple commenter = comment.commenter;
            UserSimple commentee = comment.commentee;
            if (commenter != null) {
                viewHolder.loadRoundImage(commenter.getImg(), R.id.consult_reply_user_icon, commenter.userRole, commenter.gender);
                viewHolder.setOnClickListener(R.id.consult_reply_user_icon, new ConsultReplyClickListener(this, commenter));
                // Only the exact role string "MEDIA" shows the icon mark. Every other role,
                // including null, hides it, which also resets a recycled row.
                if ("MEDIA".equals(commenter.userRole)) {
                    viewHolder.setVisible(R.id.consult_reply_user_icon_mark, true);
                } else {
                    viewHolder.setVisible(R.id.consult_reply_user_icon_mark, false);
                }
                viewHolder.setText(R.id.consult_detail_reply_name, commenter.getDisplayName());
                viewHolder.setConsultMedal(R.id.consult_reply_medal_on, commenter.isGetNewbieTaskBadge);
                ImageView imageView = (ImageView) viewHolder.getView(R.id.consult_reply_red_icon_mark);
                // The red mark is hidden first so a recycled row never keeps it. showRedTagIcon
                // then receives the view together with this commenter's tags.
                imageView.setVisibility(View.GONE);
                List<UserTag> tags2 = commenter.getTags();
                UserTagUtils.showRedTagIcon(imageView, tags2);
                viewHolder.setUserTags(R.id.user_tags_container, tags2);
                viewHolder.setOnClickListener(R.id.consult_detail_reply_name, new ConsultReplyClickListener2(this, commenter));
                // The publish time and the role info are joined with three spaces.
                viewHolder.setText(R.id.consult_detail_reply_info, comment.publishTime + "   " + commenter.getDisplayRoleInfo());
                String displayName = commentee.getDisplayName();
                TextView textView = (TextView) viewHolder.getView(R.id.consult_detail_reply_content);
                if (textView != null) {
                    // The text is "回复", then the commentee's display name, a colon and two spaces,
                    // then the comment content, with emoji spans applied.
                    textView.setText(TextSpanUtils.buildEmojiSpannable(this.context, textView, "回复" + displayName + ":  " + comment.content));
                }
                viewHolder.setOnClickListener(R.id.consult_detail_reply_content, new CommentActionClickListener(this, comment));
                TextView textView2 = (TextView) viewHolder.getView(R.id.consult_detail_commented_content);
                // A deleted comment replaces the quoted text with a fixed notice instead of
                // showing replyContent.
                if (comment.isDeleted) {
                    textView2.setText("#该用户评论已被删除");
                } else {
                    textView2.setText(TextSpanUtils.buildEmojiSpannable(this.context, textView2, displayName + ":  " + comment.replyContent));
                }
                if (comment.isLiked) {
                    viewHolder.setImageResource(R.id.consult_detail_reply_praise_img, R.drawable.consult_red_praised);
                } else {
                    viewHolder.setImageResource(R.id.consult_detail_reply_praise_img, R.drawable.consult_grey_praise);
                }
                // A count of zero or less shows a single space rather than "0".
                if (comment.likeNum > 0L) {
                    viewHolder.setText(R.id.consult_detail_reply_praise_num, comment.likeNum + "");
                } else {
                    viewHolder.setText(R.id.consult_detail_reply_praise_num, " ");
                }
                if (comment.isLiked) {
                    // -65536 is Color.RED, matching the red praised icon. Unliked counts use
                    // opaque grey (153, 153, 153).
                    viewHolder.setTextColor(R.id.consult_detail_reply_praise_num, -65536);
                } else {
                    viewHolder.setTextColor(R.id.consult_detail_reply_praise_num, Color.argb(255, 153, 153, 153));
                }
                // The name's max width starts at the screen width minus 144dp. For example, on a
                // 1080px screen where dip2px(144) is 432, that leaves 648px. It drops to 585 after
                // the 21dp badge (63px), and to 375 after the 70dp position tag (210px).
                int screenWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(144.0f);
                if (commenter.isGetNewbieTaskBadge) {
                    screenWidth -= UIUtils.dip2px(21.0f);
                }
                // Leave room for the position tag when the commenter has one
                boolean hasPositionTag = false;
                // A null or empty tag list skips the scan, so no width is reserved for a position
                // tag.
                if (!ListUtils.isEmpty(tags2)) {
                    Iterator<UserTag> it = tags2.iterator();
                    // next() is only called after hasNext() returns true. The scan stops at the
                    // first tag whose category name equals "职务".
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (TextUtils.equals("职务", it.next().tagCategoryName)) {
                            hasPositionTag = true;
                            break;
                        }
                    }
                    if (hasPositionTag) {
                        screenWidth -= UIUtils.dip2px(70.0f);
                    }
                }
                ((TextView) viewHolder.getView(R.id.consult_detail_reply_name)).setMaxWidth(screenWidth);
            }
            // Set whenever the comment is non-null, even if the commenter is null, so the like
            // area is always wired.
            viewHolder.setOnClickListener(R.id.relative_consult_reply_praise, new ReplyPraiseClickListener(this, comment, viewHolder));
        }
    }

}
