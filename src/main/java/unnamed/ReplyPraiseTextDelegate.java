/*
 * Item delegate for text-only reply and praise entries. isForViewType picks replies that have no
 * image URLs and an opType of "2" or "3". convert then fills the avatar, name, new flag, time,
 * content and deleted marker from the ReplyBean.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ReplyPraiseTextDelegate implements ItemViewDelegate<ReplyBean> {

    public Context context;

    public ReplyPraiseTextDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(ReplyBean item, int position) {
        // For example, opType "2" with an empty imgUrls matches, while the same reply with any
        // image URL, or with opType "1", does not.
        if (TextUtils.isEmpty(item.imgUrls) && ("2".equals(item.opType) || "3".equals(item.opType))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void convert(ViewHolder holder, ReplyBean reply, int position) {
        if (reply == null) {
            return;
        }
        UserComplete user = reply.opUser;
        // With no opUser, the avatar and name views are left untouched by this call.
        if (user != null) {
            holder.loadRoundImage(user.getImg(), R.id.reply_praise_text_avatar, user.getUserRole(), user.getGender());
            holder.setText(R.id.reply_praise_text_name, user.getDisplayName());
        }

        if (reply.isNew) {
            holder.setInVisible(R.id.reply_praise_text_flag, false);
        } else {
            holder.setInVisible(R.id.reply_praise_text_flag, true);
        }

        holder.setText(R.id.reply_praise_text_time, "" + reply.opTime);

        holder.setText(R.id.reply_praise_src_text, reply.content);

        // The deleted marker is hidden only when both the main message and this message have
        // delete type "ENABLE". Any other value, including null, shows it.
        if ("ENABLE".equals(reply.mainMsgDelType) && "ENABLE".equals(reply.msgDelType)) {
            holder.setVisible(R.id.reply_praise_text_del, false);
        } else {
            holder.setVisible(R.id.reply_praise_text_del, true);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_dynamic_reply_praise_text_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
