/*
 * Binds a TalkBean to a follow-talk list row. It sets the name and colors it by type, shows the
 * new and hot badges from the tags, and marks talks created by the signed-in user. isForViewType
 * accepts every item, so this delegate matches any TalkBean position, while isDefault returns
 * false.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TalkItemDelegate implements ItemViewDelegate<TalkBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_follow_talk_item;
    }

    @Override
    public boolean isForViewType(TalkBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TalkBean talkBean, int position) {
        holder.setText(R.id.talk_name, talkBean.name);
        // Type SUPER, compared ignoring case, gets one fixed color; any other type, including
        // null, gets the other. Both branches set a color, so a reused row never keeps the
        // previous item's color.
        if ("SUPER".equalsIgnoreCase(talkBean.type)) {
            ((TextView) holder.getView(R.id.talk_name)).setTextColor(-16596);
        } else {
            ((TextView) holder.getView(R.id.talk_name)).setTextColor(-13421773);
        }
        String tag = talkBean.tags;
        // Tags match as case-insensitive substrings, so "newest" also shows tv_new. With null
        // tags, both badges are hidden.
        if (tag != null) {
            holder.setVisible(R.id.tv_new, tag.toLowerCase().contains("new"));
            holder.setVisible(R.id.tv_hot, talkBean.tags.toLowerCase().contains("hot"));
        } else {
            holder.setVisible(R.id.tv_new, false);
            holder.setVisible(R.id.tv_hot, false);
        }
        UserComplete user = talkBean.createUser;
        if (user != null) {
            // The creator mark shows only when the creator's id equals the current user id from
            // SystemManager; TextUtils.equals counts two nulls as equal. A missing createUser
            // hides the mark.
            if (TextUtils.equals(user.getId(), SystemManager.getInstance().getUserId())) {
                holder.setVisible(R.id.create_mark_label, true);
            } else {
                holder.setVisible(R.id.create_mark_label, false);
            }
        } else {
            holder.setVisible(R.id.create_mark_label, false);
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
