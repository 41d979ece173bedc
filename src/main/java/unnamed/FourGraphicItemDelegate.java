/*
 * Decides whether a list row is a graphic note with four or more images, and binds it. It shows
 * the year and date header according to the item's flags, then the text, the first four image URLs
 * with a small-size suffix, and a count of all images.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * FourGraphicItemDelegate
 * 四宫格图片
 */

public class FourGraphicItemDelegate implements ItemViewDelegate<Imprint> {

    /**
     * Written by isForViewType and read by convert, so convert relies on isForViewType having just
     * run for the same item. The one array is shared by every item this delegate handles.
     */
    public String[] split = null;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_four;
    }

    @Override
    public boolean isForViewType(Imprint item, int position) {
        if (item == null) {
            return false;
        }
        String imgUrls = item.imgUrls;
        if (TextUtils.isEmpty(imgUrls)) {
            return false;
        }
        // For example, "a,b,c,d,e" gives five entries and matches; a single URL with no comma
        // gives one entry and fails the four-image check.
        if (imgUrls.contains(",")) {
            split = imgUrls.split(",");//逗号分割的String
        } else {
            split = new String[]{imgUrls};//构建一个数组
        }
        // Both conditions must hold: the note type is exactly "GRAPHIC" and there are at least
        // four URLs.
        return ("GRAPHIC".equals(item.noteType) && split.length >= 4);
    }

    @Override
    public void convert(ViewHolder helper, Imprint item, int position) {
        if (item.isShowYear) {
            helper.setText(R.id.home_page_year, item.year);
            helper.setVisible(R.id.page_item_year, true);
        } else {
            helper.setVisible(R.id.page_item_year, false);
        }
        if (item.isShowDate) {
            helper.setText(R.id.page_day, item.day);
            // For today or yesterday the month is hidden, and only the day text is shown.
            if (item.isShowToday || item.isShowYerstoday) {
                helper.setVisible(R.id.page_month, false);
            } else {
                helper.setVisible(R.id.page_month, true);
                helper.setText(R.id.page_month, item.month + "月");
            }
            helper.setVisible(R.id.page_day, true);
        } else {
            helper.setVisible(R.id.page_day, false);
            helper.setVisible(R.id.page_month, false);
        }
        helper.setSpannableText(R.id.page_content, item.content);

        //前4张图
        helper.displayImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.four_graphic_one);
        helper.displayImage(ImageLoader4.appendSmallSuffix(split[1]), R.id.four_graphic_two);
        helper.displayImage(ImageLoader4.appendSmallSuffix(split[2]), R.id.four_graphic_three);
        helper.displayImage(ImageLoader4.appendSmallSuffix(split[3]), R.id.four_graphic_four);

        //图片张数提示
        helper.setText(R.id.page_info, "共" + split.length + "张");
        helper.setVisible(R.id.home_page_top, false);//置顶

    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
