/*
 * Row delegate for text-only posts: isForViewType accepts GRAPHIC items whose imgUrls is empty.
 * convert sets the year header, the day and month labels, the text and a top marker from flags on
 * the FreshItem.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 无图片帖子
 */
public class TextItemDelegate2 implements ItemViewDelegate<FreshItem> {

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        if (null != item) {
            String image = item.imgUrls;
            return "GRAPHIC".equals(item.freshStructType) && TextUtils.isEmpty(image);
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem o, int position) {
        // convert does not check o for null; it relies on isForViewType having accepted a non-null
        // item.
        if (o.isShowYear) {
            holder.setText(R.id.home_page_year, o.year);
            holder.setVisible(R.id.page_item_year, true);
        } else {
            holder.setVisible(R.id.page_item_year, false);
        }
        if (o.isShowDate) {
            holder.setText(R.id.page_day, o.day);
            // For today or yesterday only the day label shows; otherwise the month is added, so
            // month "5" displays as "5月".
            if (o.isShowToday || o.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            } else {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, o.month + "月");
            }
            holder.setVisible(R.id.page_day, true);
        } else {
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setAtText(R.id.page_text_content, o);
        // A pinned post shows the top marker and hides the year row, even when isShowYear made it
        // visible above; otherwise the year logic runs again and the marker is hidden.
        if (o.isHomePageTop) {
            holder.setVisible(R.id.home_page_top, true);
            holder.setVisible(R.id.page_item_year, false);
        } else {
            if (o.isShowYear) {
                holder.setText(R.id.home_page_year, o.year);
                holder.setVisible(R.id.page_item_year, true);
            } else {
                holder.setVisible(R.id.page_item_year, false);
            }
            holder.setVisible(R.id.home_page_top, false);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_text_item;
    }
}
