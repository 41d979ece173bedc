/*
 * Renders community cards whose type is "title" in a recycler list. isForViewType selects this
 * delegate for an item, its text-item layout is used, and convert fills the icon and title views
 * from the card.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CommunityCard;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CommunityCardDelegate implements ItemViewDelegate<CommunityCard> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topic_card_text_item;
    }

    @Override
    public boolean isForViewType(CommunityCard item, int position) {
        // The match ignores case, so "Title" or "TITLE" also select this delegate; a null type
        // gives false instead of throwing.
        return "title".equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, CommunityCard cardBean, int position) {
        holder.loadImage(cardBean.getIcon(), R.id.ci_icon);
        holder.setText(R.id.tv_title, cardBean.getTitle());
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
