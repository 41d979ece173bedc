/*
 * Recycler view item delegate that renders a feed item referencing a news resource. It claims only
 * such items, then fills the date header, the text, and a link card with the referenced resource's
 * title and image. Finally it shows either a top marker or the year row.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class LinkItemDelegate2 implements ItemViewDelegate<FreshItem> {
    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public boolean isForViewType(FreshItem freshItem, int position) {
        FreshResource freshResource;
        // Returns true only when the item is non-null, its struct type is "REFER", it has a
        // reference and that reference's type is "NEWS". The constant-first equals calls make a
        // null type give false rather than throw.
        return (freshItem == null || !"REFER".equals(freshItem.freshStructType) || (freshResource = freshItem.reference) == null || !"NEWS".equals(freshResource.resourceType)) ? false : true;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public int getItemViewLayoutId() {
        return R.layout.layout_link_item;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public boolean isDefault() {
        return false;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate
    public void convert(ViewHolder viewHolder, FreshItem freshItem, int position) {
        // convert reads freshItem without a null check, so the item must be non-null.
        if (freshItem.isShowYear) {
            viewHolder.setText(R.id.home_page_year, freshItem.year);
            viewHolder.setVisible(R.id.page_item_year, true);
        } else {
            viewHolder.setVisible(R.id.page_item_year, false);
        }
        if (freshItem.isShowDate) {
            viewHolder.setText(R.id.page_day, freshItem.day);
            // For today or yesterday, the month text is hidden and only the day shows. Otherwise
            // the month gets a fixed suffix, so month "3" shows as "3" followed by that suffix.
            if (freshItem.isShowToday || freshItem.isShowYerstoday) {
                viewHolder.setVisible(R.id.page_month, false);
            } else {
                viewHolder.setVisible(R.id.page_month, true);
                viewHolder.setText(R.id.page_month, freshItem.month + "月");
            }
            viewHolder.setVisible(R.id.page_day, true);
        } else {
            viewHolder.setVisible(R.id.page_day, false);
            viewHolder.setVisible(R.id.page_month, false);
        }
        viewHolder.setAtText(R.id.page_link_text_content, freshItem);
        FreshResource freshResource = freshItem.reference;
        // With no reference, the title and image views are left as they were.
        if (freshResource != null) {
            viewHolder.setText(R.id.page_link_title, freshResource.title);
            // A null or empty image URL falls back to the default link drawable; otherwise the URL
            // goes through ImageLoader4.appendSmallSuffix before loading.
            if (!TextUtils.isEmpty(freshResource.imgUrl)) {
                viewHolder.loadImage(ImageLoader4.appendSmallSuffix(freshResource.imgUrl), R.id.page_link_img);
            } else {
                viewHolder.setImageResource(R.id.page_link_img, R.drawable.default_link);
            }
        }
        // This block sets the final year row state. A top item hides the year row even when
        // isShowYear is set, overriding the setting made at the start.
        if (freshItem.isHomePageTop) {
            viewHolder.setVisible(R.id.home_page_top, true);
            viewHolder.setVisible(R.id.page_item_year, false);
            return;
        }
        viewHolder.setVisible(R.id.home_page_top, false);
        if (freshItem.isShowYear) {
            viewHolder.setText(R.id.home_page_year, freshItem.year);
            viewHolder.setVisible(R.id.page_item_year, true);
            return;
        }
        viewHolder.setVisible(R.id.page_item_year, false);
    }
}
