/*
 * Recycler item delegate for GRAPHIC feed entries with at least four comma-separated image URLs.
 * isForViewType() both decides the match and stores the split URLs in the shared split field,
 * which convert() then reads. For that reason convert() relies on isForViewType() having just run
 * for the same item. convert() fills the date header, the text, four thumbnails and an image
 * count, and then shows either the top badge or the year row.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FourImageItemDelegate implements ItemViewDelegate<FreshItem> {
    public String[] split = null;

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        String str = "张";
        String monthSuffix = "月";
        if (freshItem.isShowYear) {
            holder.setText(R.id.home_page_year, freshItem.year);
            holder.setVisible(R.id.page_item_year, true);
        } else {
            holder.setVisible(R.id.page_item_year, false);
        }
        if (freshItem.isShowDate) {
            holder.setText(R.id.page_day, freshItem.day);
            // Entries for today or yesterday show only the day, without the month label.
            if (freshItem.isShowToday || freshItem.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            } else {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, freshItem.month + monthSuffix);
            }
            holder.setVisible(R.id.page_day, true);
        } else {
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setAtText(R.id.page_content, freshItem);
        // Only the first four URLs are shown, each passed through ImageLoader4.appendSmallSuffix,
        // but the count uses the whole array: six URLs give four thumbnails and a count of 6.
        holder.displayImage(ImageLoader4.appendSmallSuffix(this.split[0]), R.id.four_graphic_one);
        holder.displayImage(ImageLoader4.appendSmallSuffix(this.split[1]), R.id.four_graphic_two);
        holder.displayImage(ImageLoader4.appendSmallSuffix(this.split[2]), R.id.four_graphic_three);
        holder.displayImage(ImageLoader4.appendSmallSuffix(this.split[3]), R.id.four_graphic_four);

        StringBuilder sb = new StringBuilder();
        sb.append("共");
        sb.append(this.split.length);
        sb.append(str);
        holder.setText(R.id.page_info, sb.toString());
        // A top-pinned entry shows its badge and always hides the year row, overriding the year
        // handling above; otherwise the year row follows isShowYear.
        if (freshItem.isHomePageTop) {
            holder.setVisible(R.id.home_page_top, true);
            holder.setVisible(R.id.page_item_year, false);
            return;
        }
        holder.setVisible(R.id.home_page_top, false);
        if (freshItem.isShowYear) {
            holder.setText(R.id.home_page_year, freshItem.year);
            holder.setVisible(R.id.page_item_year, true);
            return;
        }
        holder.setVisible(R.id.page_item_year, false);
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        if (item != null) {
            String imgUrls = item.imgUrls;
            if (!TextUtils.isEmpty(imgUrls)) {
                // A string without commas becomes a one-element array. For example, "a,b,c,d,e"
                // gives five entries and matches, while "a,b,c" gives three and does not.
                this.split = imgUrls.contains(",") ? imgUrls.split(",") : new String[]{imgUrls};
                if ("GRAPHIC".equals(item.freshStructType) && this.split.length >= 4) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_four;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
