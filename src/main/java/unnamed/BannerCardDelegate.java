package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CommunityCard;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * A community card of type "banner" in a topic's header: the card's picture alone, without the
 * title row of the "title" cards.
 */
public class BannerCardDelegate implements ItemViewDelegate<CommunityCard> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topic_card_text_item;
    }

    @Override
    public boolean isForViewType(CommunityCard item, int position) {
        return "banner".equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, CommunityCard cardBean, int position) {
        holder.loadImage(cardBean.getIcon(), R.id.ci_icon);
        holder.setVisible(R.id.tv_title, false);
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
