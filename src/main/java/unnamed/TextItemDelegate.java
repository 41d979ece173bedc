/*
 * Renders guide elements whose type is "text", in any letter case, by putting their content string
 * into tv_text of the guide_item_text layout; it is never the default delegate.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TextItemDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        // The call is made on the literal, so a null type does not throw and simply does not
        // match.
        return "text".equalsIgnoreCase(item.getType());
    }

    @Override public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity elementListEntity,
                                  int position) {
        // A null holder or item leaves the view unbound.
        if (holder != null && elementListEntity != null) {
            holder.setText(R.id.tv_text, elementListEntity.getContentStr());
        }
    }

    @Override public int getItemViewLayoutId() {
        return R.layout.guide_item_text;
    }

    @Override public boolean isDefault() {
        return false;
    }
}
