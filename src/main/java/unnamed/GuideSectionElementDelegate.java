package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * A "link" element of a guide section: its text, which opens the link through MampUrlRouter.
 */
public class GuideSectionElementDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        return BoyaGuide.TYPE_LINK.equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, final BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setText(R.id.tv_text, item.getContentStr());
        holder.setOnClickListener(R.id.tv_text, new GuideLinkClickListener(this, item));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_text;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
