/*
 * Renders feed items that have exactly two images, out of a delegate list. isForViewType splits
 * the comma separated image URLs into the shared split field. convert later reads that field, so
 * it relies on the split made by the latest isForViewType call. convert also fills the date
 * labels, the content text, the two thumbnails, the image count and the top or year marker.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TwoGraphicItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * Shared between the type check and binding; it holds the split URLs of the item checked last.
     */
    public String[] split = null;

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        if(item.isShowDate){
            holder.setText(R.id.page_day,item.day);
            // On today or yesterday items, the month is hidden and only the day text shows.
            if (item.isShowToday || item.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            } else {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month,item.month+"月");
            }
            holder.setVisible(R.id.page_day, true);
        }else{
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setAtText(R.id.page_content, item);
        // Indexes 0 and 1 are valid only while split holds the two entries accepted by
        // isForViewType.
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[0]),R.id.two_graphic_one);
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[1]),R.id.two_graphic_two);
        // The count shown is split.length, so 2 for any item this delegate accepts.
        holder.setText(R.id.page_info,"共"+split.length+"张");
        // A pinned item shows the top marker and hides the year; otherwise the year follows
        // isShowYear.
        if(item.isHomePageTop){
            holder.setVisible(R.id.home_page_top,true);
            holder.setVisible(R.id.page_item_year, false);
        }else{
            holder.setVisible(R.id.home_page_top,false);
            if(item.isShowYear){
                holder.setText(R.id.home_page_year,item.year);
                holder.setVisible(R.id.page_item_year, true);
            }else{
                holder.setVisible(R.id.page_item_year, false);
            }
        }
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // A null item or empty imgUrls returns false without touching split.
        if(null != item && !TextUtils.isEmpty(item.imgUrls)){
            String imgUrls = item.imgUrls;
            // String.split drops trailing empty parts, so "a,b," gives 2 entries and matches,
            // while "a" alone becomes a one element array.
            if(imgUrls.contains(",")){
                split = imgUrls.split(",");
            }else{
                split = new String[]{imgUrls};
            }
            // Only GRAPHIC items with exactly two URLs pass; "a,b,c" gives 3 entries and goes to
            // the three image delegate instead.
            if("GRAPHIC".equals(item.freshStructType) && split.length==2)
                return true;
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_two;
    }

    @Override
    public boolean isDefault() {
        // Not a fallback, so it claims only items that pass the check above.
        return false;
    }
}
