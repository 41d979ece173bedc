/*
 * Renders guide elements of type download inside a multi-type RecyclerView list. The adapter asks
 * isForViewType to choose this delegate, inflates the download layout, then calls convert to fill
 * the row.
 */
package unnamed;

import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class DownloadItemDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_download;
    }

    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        // Matching ignores case, and a null type simply does not match because the literal is the
        // receiver.
        return "download".equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        // A null holder or item leaves the row untouched instead of throwing.
        if (holder != null && item != null) {
            FileAttachmentUtils.setFileIcon(item.getUrl(), (ImageView) holder.getView(R.id.iv_icon));
            // The icon is picked from the item's URL, and the download area gets a new listener
            // carrying this delegate and the item on every bind.
            holder.setText(R.id.tv_name, item.getContentStr())
                    .setOnClickListener(R.id.ll_download, new GuideDownloadClickListener2(this, item));
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
