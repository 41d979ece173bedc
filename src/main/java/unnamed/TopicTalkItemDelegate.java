package unnamed;

import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Row of the topic list from the fourth topic on (the first three are drawn by
 * TopicRankItemDelegate): the topic's name, coloured for SUPER topics, with its new/hot badges.
 */
public class TopicTalkItemDelegate implements ItemViewDelegate<TalkBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_follow_talk_item;
    }

    @Override
    public boolean isForViewType(TalkBean item, int position) {
        return position >= 3;
    }

    @Override
    public void convert(ViewHolder holder, TalkBean talkBean, int position) {
        holder.setText(R.id.talk_name, talkBean.name);
        if ("SUPER".equalsIgnoreCase(talkBean.type)) {
            ((TextView) holder.getView(R.id.talk_name)).setTextColor(-16596);
        } else {
            ((TextView) holder.getView(R.id.talk_name)).setTextColor(-13421773);
        }
        if (talkBean.tags != null) {
            holder.setVisible(R.id.tv_new, talkBean.tags.toLowerCase().contains("new"));
            holder.setVisible(R.id.tv_hot, talkBean.tags.toLowerCase().contains("hot"));
        } else {
            holder.setVisible(R.id.tv_new, false);
            holder.setVisible(R.id.tv_hot, false);
        }
        holder.setVisible(R.id.create_mark_label, false);
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
