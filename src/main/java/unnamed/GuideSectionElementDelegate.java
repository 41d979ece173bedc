package unnamed;

import android.text.TextUtils;
import android.view.View;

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
        final String link = TextUtils.isEmpty(item.getUrl()) ? item.getContentStr() : item.getUrl();
        holder.setText(R.id.tv_text, item.getContentStr());
        holder.setOnClickListener(R.id.tv_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MampUrlRouter.routeUrl(v.getContext(), link);
            }
        });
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
