/*
 * Shows guide elements whose type is position, in any case, as a single clickable name row in a
 * multi-type list. convert prefers the position name and falls back to the content string when the
 * name is null or empty. It then attaches a navigation click listener bound to this delegate and
 * the item.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class GuidePositionDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        return "position".equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        if (holder == null || item == null)
            return;

        if (!TextUtils.isEmpty(item.getPositionName())) {
            holder.setText(R.id.tv_name, item.getPositionName());
        } else {
            holder.setText(R.id.tv_name, item.getContentStr());
        }

        // A fresh listener on every bind ties the click to the item now shown in this recycled
        // row.
        holder.setOnClickListener(R.id.tv_name, new NaviClickListener(this, item));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_position;
    }

    @Override
    public boolean isDefault() {
        return false;
    }


}
