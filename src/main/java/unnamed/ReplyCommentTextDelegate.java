/*
 * Binds reply entries that have no images and an opType of "1" or "5" to the text-reply row
 * layout. convert fills in the replying user's avatar and name and the unread flag. It shows
 * either the reply content or a deleted notice, depending on isDelete, then sets the time and
 * source text. It shows the delete button unless both delete types are "ENABLE".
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

public class ReplyCommentTextDelegate implements ItemViewDelegate<ReplyBean> {
    public Context context;

    public ReplyCommentTextDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(ReplyBean replyBean, int position) {
        // Both conditions must hold; an entry with imgUrls, or with another opType, belongs to a
        // different delegate.
        if(TextUtils.isEmpty(replyBean.imgUrls)){
            if("1".equals(replyBean.opType) || "5".equals(replyBean.opType)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ReplyBean list, int position) {
        if (list != null) {
            UserComplete opUser = list.opUser;
            // Without opUser, the avatar and name keep what the reused row last showed.
            if (opUser != null) {
                holder.loadRoundImage(opUser.getImg(), R.id.reply_comment_text_avatar,opUser.getUserRole(),opUser.getGender());
                holder.setText(R.id.reply_comment_text_name, opUser.getDisplayName());
            }

            // 是否已读
            if (list.isNew) {
                holder.setInVisible(R.id.reply_comment_text_flag, false);
            } else {
                holder.setInVisible(R.id.reply_comment_text_flag, true);
            }

            // "ENABLE" shows the reply block and hides the deleted notice, and "DISABLE" does the
            // reverse; any other value leaves both as the reused row last had them.
            if ("ENABLE".equals(list.isDelete)) {
                holder.setVisible(R.id.linear_reply_comment_text, true);
                holder.setVisible(R.id.reply_comment_text_del_info, false);

                if (!TextUtils.isEmpty(list.opImgUrls)) {
                    // The attached image URL is passed through ImageLoader4.appendSmallSuffix
                    // before loading.
                    holder.loadImage(ImageLoader4.appendSmallSuffix(list.opImgUrls), R.id.reply_comment_text_icon);
                    holder.setVisible(R.id.reply_comment_text_icon, true);
                } else {
                    holder.setVisible(R.id.reply_comment_text_icon, false);
                }

                //拿到textview对象
                TextView tv_textReply = (TextView)holder.getView(R.id.reply_comment_text_content);
                if (!TextUtils.isEmpty(list.opContent)) {
                    if(tv_textReply!=null){
                        tv_textReply.setText(list.opContent);
                        // Sets the plain text first, then reads it back and replaces it with the
                        // emoji span that TextSpanUtils builds for this TextView.
                        tv_textReply.setText(TextSpanUtils.buildEmojiSpannable(context, tv_textReply, tv_textReply.getText().toString()));
                        tv_textReply.setVisibility(View.VISIBLE);
                    }

                }else{
                    tv_textReply.setVisibility(View.GONE);
                }
            } else if ("DISABLE".equals(list.isDelete)) {
                holder.setVisible(R.id.linear_reply_comment_text, false);
                holder.setVisible(R.id.reply_comment_text_del_info, true);
            }
            holder.setText(R.id.reply_comment_text_time, list.opTime);
            holder.setText(R.id.reply_comment_src_text, list.content);

            // The delete button is hidden only when mainMsgDelType and msgDelType are both
            // "ENABLE"; any other pair shows it.
            if ("ENABLE".equals(list.mainMsgDelType) && "ENABLE".equals(list.msgDelType)) {
                holder.setVisible(R.id.reply_comment_text_del, false);
            }else{
                holder.setVisible(R.id.reply_comment_text_del, true);
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_dynamic_reply_comment_text_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }


}
