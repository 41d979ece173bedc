package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Default row of a guide section: an element of a type no other delegate takes shows its content
 * as plain text.
 */
public class GuideElementDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        if (holder != null && item != null) {
            holder.setText(R.id.tv_text, item.getContentStr());
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_text;
    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
