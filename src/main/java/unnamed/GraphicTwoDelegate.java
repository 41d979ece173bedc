package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * An imprint (GRAPHIC note) with exactly two images.
 */
public class GraphicTwoDelegate implements ItemViewDelegate<Imprint> {

    /**
     * Written by isForViewType and read by convert.
     */
    public String[] split = null;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_two;
    }

    @Override
    public boolean isForViewType(Imprint item, int position) {
        if(item == null){
            return false;
        }
        String imgUrls = item.imgUrls;
        if(TextUtils.isEmpty(imgUrls)){
            return false;
        }
        // A value without commas becomes one element, and "a,b,c" gives three.
        if(imgUrls.contains(",")){
            split = imgUrls.split(",");
        } else {
            split = new String[1];
            split[0] = imgUrls;
        }

        return "GRAPHIC".equals(item.noteType) && split.length == 2;
    }

    @Override
    public void convert(ViewHolder holder, Imprint imprint, int position) {
        if (imprint.isShowYear) {
            holder.setText(R.id.home_page_year, imprint.year);
            holder.setVisible(R.id.page_item_year, true);
        } else {
            holder.setVisible(R.id.page_item_year, false);
        }

        if (imprint.isShowDate) {
            holder.setText(R.id.page_day, imprint.day);
            // The month is shown only when the day is not marked as today or yesterday.
            if (!imprint.isShowToday && !imprint.isShowYerstoday) {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, imprint.month + "月");
            } else {
                holder.setVisible(R.id.page_month, false);
            }
            holder.setVisible(R.id.page_day, true);
        } else {
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setSpannableText(R.id.page_content, imprint.content);

        holder.displayImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.two_graphic_one);
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[1]), R.id.two_graphic_two);
        holder.setText(R.id.page_info, "共" + split.length+"张");
        holder.setVisible(R.id.home_page_top, false);
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
