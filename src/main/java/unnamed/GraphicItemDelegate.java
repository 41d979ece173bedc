/*
 * Chooses and fills the row for text-only notes in an Imprint list. An item matches when its
 * noteType is "GRAPHIC" and its image URLs are empty. convert then fills the text layout with the
 * content and optional year, day and month headers.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class GraphicItemDelegate implements ItemViewDelegate<Imprint> {
    @Override
    public boolean isForViewType(Imprint item, int position) {
        // Null items and GRAPHIC notes that have images give false, so other delegates handle
        // them.
        if (null != item) {
            String imgUrls = item.imgUrls;
            if ("GRAPHIC".equals(item.noteType)
                    && TextUtils.isEmpty(imgUrls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_text_item;
    }

    @Override
    public boolean isDefault() {
        // Not the fallback delegate; it is used only when isForViewType matches.
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Imprint imprint, int position) {
        if (imprint.isShowYear) {
            holder.setText(R.id.home_page_year, imprint.year);
            holder.setVisible(R.id.page_item_year, true);
        }else {
            holder.setVisible(R.id.page_item_year, false);
        }

        if (imprint.isShowDate) {
            holder.setText(R.id.page_day, imprint.day);
            // Today and yesterday rows show the day without a month; other dates add the month
            // followed by 月.
            if (imprint.isShowToday || imprint.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            }else {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, imprint.month+"月");
            }
            holder.setVisible(R.id.page_day, true);
        }else {
            // With no date, both day and month are hidden.
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setSpannableText(R.id.page_text_content, imprint.content);
        holder.setVisible(R.id.home_page_top, false);
    }

}
