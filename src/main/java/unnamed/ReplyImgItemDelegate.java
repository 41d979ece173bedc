/*
 * Renders a reply item that refers to an image post in a multi-type recycler list. isForViewType
 * claims items with non-empty imgUrls and an opType of "1" or "5". convert then fills the
 * replier's avatar and name, the new flag, the reply text or a deleted notice, and the time. It
 * also fills a thumbnail of the replied-to content, with its video mark and deleted badge.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 通用帖子评论图片
 */

public class ReplyImgItemDelegate implements ItemViewDelegate<ReplyBean> {

    /**
     * Used to build the emoji spans for the reply text.
     */
    public Context context;

    public ReplyImgItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_dynamic_reply_comment_img_item;
    }

    @Override
    public boolean isForViewType(ReplyBean replyBean, int position) {
        boolean isThis = false;
        // A null item or empty imgUrls is never claimed, whatever opType holds.
        if (replyBean != null) {
            if (!TextUtils.isEmpty(replyBean.imgUrls))
                isThis = "1".equals(replyBean.opType) || "5".equals(replyBean.opType);
        }
        return isThis;

    }

    @Override
    public void convert(ViewHolder holder, ReplyBean replyBean, int position) {
        if (replyBean == null) {
            return;
        }

        UserComplete op = replyBean.opUser;
        if (op != null) {
            // 设置用户头像和姓名
            holder.loadRoundImage(op.getImg(), R.id.reply_comment_img_avatar, op.getUserRole(), op.getGender());
            holder.setText(R.id.reply_comment_img_name, op.getDisplayName());
        }
        // The flag state follows isNew: new items pass false to setInVisible and all others pass
        // true.
        if (replyBean.isNew) {
            holder.setInVisible(R.id.reply_comment_img_flag, false);
        } else {
            holder.setInVisible(R.id.reply_comment_img_flag, true);
        }
        // 回复的内容是否存在
        if ("ENABLE".equals(replyBean.isDelete)) {
            // ENABLE shows the reply block and hides the deleted note, and DISABLE does the
            // reverse. Any other value leaves both as the recycled view last had them.
            holder.setVisible(R.id.linear_reply_comment_img, true);
            holder.setVisible(R.id.reply_comment_img_del_info, false);

            if (!TextUtils.isEmpty(replyBean.opImgUrls)) {
                // 当前评论有图片
                holder.loadImage(ImageLoader4.appendSmallSuffix(replyBean.opImgUrls), R.id.reply_comment_img_icon);
                holder.setVisible(R.id.reply_comment_img_icon, true);
            } else {
                holder.setVisible(R.id.reply_comment_img_icon, false);
            }

            TextView contentV = holder.getView(R.id.reply_comment_img_content);
            if (!TextUtils.isEmpty(replyBean.opContent)) {
                // 设置文本内容
                if (contentV != null) {
                    // Sets the plain text first, then reads it back to build the emoji spannable
                    // that replaces it.
                    contentV.setText("" + replyBean.opContent);
                    contentV.setText(TextSpanUtils.buildEmojiSpannable(context, contentV, contentV.getText().toString()));
                    contentV.setVisibility(View.VISIBLE);
                }
            } else {
                contentV.setVisibility(View.GONE);
            }
        } else if ("DISABLE".equals(replyBean.isDelete)) {
            holder.setVisible(R.id.linear_reply_comment_img, false);
            holder.setVisible(R.id.reply_comment_img_del_info, true);
        }
        // Concatenation turns opTime into its string form for display.
        holder.setText(R.id.reply_comment_img_time, "" +
                replyBean.opTime);
        //被回复的内容是否存在(图片加视频)
        String replyImgUrls = replyBean.imgUrls;
        if (!TextUtils.isEmpty(replyImgUrls)) {
            if (replyImgUrls.contains(",")) {
                // Several URLs are comma separated and only the first is shown; for example,
                // "a.jpg,b.jpg" loads the small form of "a.jpg".
                String[] imgUrls = replyImgUrls.split(",");
                if (imgUrls != null && imgUrls.length > 0)
                    holder.loadImage(ImageLoader4.appendSmallSuffix(imgUrls[0]), R.id.reply_comment_img_src_img);
            } else {
                // A single URL is used whole.
                holder.loadImage(ImageLoader4.appendSmallSuffix(replyImgUrls), R.id.reply_comment_img_src_img);
            }
            // 视频消息显示类型标记
            if ("VIDEO".equals(replyBean.msgType)) {
                // Each of the three checks below may show this mark. A later check hides it
                // only when no earlier check applied.
                holder.setVisible(R.id.reply_comment_img_mark_type, true);
            } else {
                holder.setVisible(R.id.reply_comment_img_mark_type, false);
            }

            //判断是否是小视频
            if (replyBean.isSmallVideo()) {
                // The mark ends visible when msgType is VIDEO, the item is a small video, or it is
                // a consult video. For example, a consult video with another msgType is hidden at
                // the first check and shown again at the third.
                holder.setVisible(R.id.reply_comment_img_mark_type, true);
            } else if (!"VIDEO".equals(replyBean.msgType)) {
                holder.setVisible(R.id.reply_comment_img_mark_type, false);
            }
            // 判断是否是采访视频
            if (replyBean.isConsultVideo()) {
                holder.setVisible(R.id.reply_comment_img_mark_type, true);
            } else if (!"VIDEO".equals(replyBean.msgType) && !replyBean.isSmallVideo()) {
                holder.setVisible(R.id.reply_comment_img_mark_type, false);
            }

            // 是否删除
            if ("ENABLE".equals(replyBean.mainMsgDelType) && "ENABLE".equals(replyBean.msgDelType)) {
                // The badge is hidden only when both the main message and the message are ENABLE;
                // any other value, including null, shows it.
                holder.setVisible(R.id.reply_comment_img_del, false);
            } else {
                holder.setVisible(R.id.reply_comment_img_del, true);
            }


        }
    }

    @Override
    public boolean isDefault() {
        // This is not the fallback delegate, so only items that match isForViewType use it.
        return false;
    }
}
