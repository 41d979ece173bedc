/*
 * Recycler-view item delegate for GRAPHIC fresh items that carry exactly one image URL.
 * isForViewType splits the comma-separated imgUrls and accepts only single-image GRAPHIC items;
 * convert binds the date, text, thumbnail, video badge, and either a pinned marker or a year
 * label. The split array is shared state: convert reads split[0] as the last isForViewType call
 * left it, so the type check must have run for the same item just before.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 单图的快讯
 *
 */
public class GraphicOneItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * Filled by isForViewType; null until it first sees a non-empty imgUrls.
     */
    public String[] split;

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_one;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        if (item == null)
            return false;
        String items = item.imgUrls;
        if(TextUtils.isEmpty(items)){
            return false;
        }
        // "a.jpg,b.jpg" gives length 2, so the item is rejected; "a.jpg" gives length 1, and so
        // does "a.jpg," because split drops trailing empty entries.
        if (items.contains(",")) {
            split = items.split(",");
        } else {
            split = new String[]{items};
        }
        return "GRAPHIC".equals(item.freshStructType) && split.length == 1;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int i) {
        if (item.isShowDate) {
            holder.setText(R.id.page_day, item.day);
            // The month is shown only when the date is neither today nor yesterday.
            if (!item.isShowToday && !item.isShowYerstoday) {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, item.month + "月");
            } else {
                holder.setVisible(R.id.page_month, false);
            }
            holder.setVisible(R.id.page_day, true);

        } else {
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);

        }
        holder.setAtText(R.id.page_content, item);
        // The thumbnail uses the single URL after ImageLoader4.appendSmallSuffix.
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.one_graphic_one);

        if (!TextUtils.isEmpty(item.getSmallVideoUrl())) {
            holder.setVisible(R.id.short_video_icon, true);
        } else {
            holder.setVisible(R.id.short_video_icon, false);
        }

        // Pinned items hide the year row and show the top marker instead.
        if (item.isHomePageTop) {
            holder.setVisible(R.id.page_item_year, false);
            holder.setVisible(R.id.home_page_top, true);

        } else {
            if (item.isShowYear) {
                holder.setText(R.id.home_page_year, item.year);
                holder.setVisible(R.id.page_item_year, true);
            } else {
                holder.setVisible(R.id.page_item_year, false);
            }
            holder.setVisible(R.id.home_page_top, false);

        }

    }
}
