/*
 * Renders feed items that have exactly three images, out of a delegate list. isForViewType splits
 * the comma separated image URLs into the shared split field. convert later reads that field, so
 * it relies on the split made by the latest isForViewType call. convert also sets the date and
 * year labels, the content text, the three thumbnails and the image count.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ThreeGraphicItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * Written by isForViewType and read by convert; it holds the URLs of whichever item was
     * checked last.
     */
    public String[] split = null;

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {

        // The year is shown when the item asks for it; the top flag check further down may hide it
        // again.
        if(item.isShowYear){
            holder.setText(R.id.home_page_year,item.year);
            holder.setVisible(R.id.page_item_year, true);
        }else{
            holder.setVisible(R.id.page_item_year, false);
        }

        if(item.isShowDate){
            holder.setText(R.id.page_day,item.day);
            // On today or yesterday items, the month label is hidden and only the day text shows.
            if (item.isShowToday || item.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            } else {
                holder.setVisible(R.id.page_month, true);
                // The month number gets the month suffix, so 5 is shown with that suffix after it.
                holder.setText(R.id.page_month,item.month+"月");
            }
            holder.setVisible(R.id.page_day, true);
        }else{
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setAtText(R.id.page_content, item);
        // Indexes 0 to 2 are safe only while split still has the three entries that made
        // isForViewType return true.
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[0]),R.id.three_graphic_one);
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[1]),R.id.three_graphic_two);
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[2]),R.id.three_graphic_three);
        // The count is split.length, which is 3 for any item this delegate accepts.
        holder.setText(R.id.page_info,"共"+split.length+"张");
        // Pinned items show the top marker and always hide the year label, whatever isShowYear
        // says.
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
        // Null items and empty URL strings are never matched; split keeps its old value in that
        // case.
        if(null != item && !TextUtils.isEmpty(item.imgUrls)){
            String imgUrls = item.imgUrls;
            // Per String.split, trailing empty parts are dropped: "a,b,c" gives 3 entries, but
            // "a,b,c," also gives 3, and "a,b," gives 2.
            if(imgUrls.contains(",")){
                split = imgUrls.split(",");
            }else{
                // A single URL with no comma becomes a one element array, so it never matches
                // here.
                split = new String[]{imgUrls};
            }
            // Both the GRAPHIC struct type and exactly three URLs are needed; "a,b,c,d" with
            // GRAPHIC gives 4 entries and is rejected.
            if("GRAPHIC".equals(item.freshStructType) && split.length==3)
                return true;
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_three;
    }

    @Override
    public boolean isDefault() {
        // Not the fallback delegate, so items that fail the check must be matched by another
        // delegate.
        return false;
    }
}
