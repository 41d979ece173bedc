/*
 * Defines one row type in a multi-type list. isForViewType picks the reply entries that carry
 * images. convert fills that row's layout from the entry's user, time, first image and type
 * fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 点赞列表中带图片的条目
 */
public class ReplyPraiseImageDelegate implements ItemViewDelegate<ReplyBean> {

    public Context context;

    public ReplyPraiseImageDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_dynamic_reply_praise_img_item;
    }

    @Override
    public boolean isForViewType(ReplyBean item, int position) {
        if (TextUtils.isEmpty(item.imgUrls))
            return false;
        if ("2".equals(item.opType)
                || "3".equals(item.opType)) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ReplyBean replyBean, int position) {
        //头像,名字,新消息标志,时间,图片,视频标签,删除标志
        if (replyBean != null) {
            UserComplete user = replyBean.opUser;
            // With no opUser, this row's avatar and name are not set at all.
            if(user != null) {
                //加载头像
                holder.loadRoundImage(user.getImg(), R.id.reply_praise_img_avatar, user.getUserRole(), user.getGender());
                holder.setText(R.id.reply_praise_img_name, user.getDisplayName());
            }

            if (replyBean.isNew) {
                holder.setInVisible(R.id.reply_praise_img_flag, false);
            } else {
                holder.setInVisible(R.id.reply_praise_img_flag, true);
            }
            holder.setText(R.id.reply_praise_img_time, "" + replyBean.opTime);

            String imgUrl = replyBean.imgUrls;
            if (!TextUtils.isEmpty(imgUrl)) {
                // Only the first URL of a comma-separated list is shown, with the small suffix
                // added: "a.jpg,b.jpg" loads a.jpg. A lone "," splits into an empty array, so the
                // length check skips loading.
                if (imgUrl.contains(",")) {
                    String[] arr = imgUrl.split(",");
                    if (arr.length > 0) {
                        holder.loadImage(ImageLoader4.appendSmallSuffix(arr[0]), R.id.reply_priase_img_src_img);
                    }
                } else {
                    holder.loadImage(ImageLoader4.appendSmallSuffix(imgUrl), R.id.reply_priase_img_src_img);
                }

                if ("VIDEO".equals(replyBean.msgType)) {
                    holder.setVisible(R.id.reply_praise_img_mark_type, true);
                } else {
                    holder.setVisible(R.id.reply_praise_img_mark_type, false);
                }

                if (replyBean.isSmallVideo()) {
                    holder.setVisible(R.id.reply_praise_img_mark_type, true);
                } else {
                    holder.setVisible(R.id.reply_praise_img_mark_type, false);
                }

                // This check overwrites the two before it. The mark ends visible for a consult
                // video, a small video or msgType "VIDEO", and hidden otherwise.
                if (replyBean.isConsultVideo() || replyBean.isSmallVideo()
                        || "VIDEO".equals(replyBean.msgType)) {
                    holder.setVisible(R.id.reply_praise_img_mark_type, true);
                } else {
                    holder.setVisible(R.id.reply_praise_img_mark_type, false);
                }

                // The delete mark is hidden only when both mainMsgDelType and msgDelType equal
                // "ENABLE". Any other value, including null, shows it.
                if ("ENABLE".equals(replyBean.mainMsgDelType)
                        && "ENABLE".equals(replyBean.msgDelType)) {
                    holder.setVisible(R.id.reply_praise_img_del, false);
                } else {
                    holder.setVisible(R.id.reply_praise_img_del, true);
                }
            }

        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
