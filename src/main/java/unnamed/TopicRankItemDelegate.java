/*
 * Draws the first three rows of a topic list as ranked entries, as one delegate in a multi-type
 * adapter. isForViewType claims positions 0 to 2. convert then sets the new and hot badges, the
 * rank medal, the name, and a name colour chosen by topic type.
 */
package unnamed;

import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 描述:话题排行前三项
 */
public class TopicRankItemDelegate implements ItemViewDelegate<TalkBean>
{


    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topic_rank_item;
    }

    @Override
    public boolean isForViewType(TalkBean item, int position) {
        // Matching is by position alone, not item content, so rows from position 3 on go to other
        // delegates.
        return position<3;
    }

    @Override
    public void convert(ViewHolder holder, TalkBean talkBean, int position) {

        // Null tags hide both tv_new and tv_hot.
        if(talkBean.tags!=null) {
            // Tag matching ignores case and finds substrings, so tags of "NEW,Hot" show both
            // badges.
            holder.setVisible(R.id.tv_new, talkBean.tags.toLowerCase().contains("new"));
            holder.setVisible(R.id.tv_hot, talkBean.tags.toLowerCase().contains("hot"));
        }else {
            holder.setVisible(R.id.tv_new, false);
            holder.setVisible(R.id.tv_hot, false);
        }

        // Only positions 0, 1 and 2 reach this delegate, so no fallback background is needed.
        if(position==0){
            holder.setBackgroundRes(R.id.rank_img,R.drawable.coin_rank_list_order_first);
        }else if(position==1){
            holder.setBackgroundRes(R.id.rank_img,R.drawable.coin_rank_list_order_second);
        }else if(position==2){
            holder.setBackgroundRes(R.id.rank_img,R.drawable.coin_rank_list_order_third);
        }

        holder.setText(R.id.topic_name, talkBean.name);

        // A type of "super" in any letter case gets the highlight colour. A null type or any other
        // type gets the plain colour.
        if("SUPER".equalsIgnoreCase(talkBean.type)) {
            ((TextView)holder.getView(R.id.topic_name)).setTextColor(-16596);
        }else {
            ((TextView)holder.getView(R.id.topic_name)).setTextColor(-13421773);
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
