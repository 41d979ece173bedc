/*
 * Renders a list item for a graphic note that has exactly one image. isForViewType parses the
 * note's comma-separated image URLs and keeps them in a field, which convert then reads. convert
 * then shows or hides the year, day and month labels, sets the content text, loads the single
 * image and shows a video marker.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class GraphicOneDelegate implements ItemViewDelegate<Imprint> {

    /**
     * URLs parsed by the latest isForViewType call. convert reads it, so convert depends on that
     * call having been made for the same item.
     */
    public String[] split = null;

    /**
     * Matches only GRAPHIC notes with one URL. For example "a.jpg" gives one entry and is matched,
     * while "a.jpg,b.jpg" gives two and is not.
     */
    @Override
    public boolean isForViewType(Imprint item, int position) {
        if (item != null) {
            String imgUrls = item.imgUrls;
            if (TextUtils.isEmpty(imgUrls)) {
                return false;
            }
            // String.split drops trailing empty strings, so "a.jpg," still gives one entry and is
            // matched.
            if (imgUrls.contains(",")) {
                split = imgUrls.split(",");
            } else {
                split = new String[]{imgUrls};
            }
            if ("GRAPHIC".equals(item.noteType) && split.length == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_graphic_item_one;
    }

    @Override
    public void convert(ViewHolder holder, Imprint item, int position) {
        if (item.isShowYear) {
            holder.setText(R.id.home_page_year, item.year);
            holder.setVisible(R.id.page_item_year, true);

        } else {
            holder.setVisible(R.id.page_item_year, false);
        }
        if (item.isShowDate) {
            holder.setText(R.id.page_day, item.day);
            // The month label is hidden when the item is marked as today or yesterday. Otherwise
            // it shows the month followed by a suffix character.
            if (item.isShowToday || item.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            } else {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, item.month + "月");
            }
            holder.setVisible(R.id.page_day, true);
        } else {
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        holder.setSpannableText(R.id.page_content, item.content);
        // Uses the first URL from the shared split field, after it is passed through the
        // small-image suffix helper.
        holder.displayImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.one_graphic_one);
        //小视频封面
        if (TextUtils.isEmpty(item.smallVideoUrl)) {
            holder.setVisible(R.id.short_video_icon, false);
        } else {
            holder.setVisible(R.id.short_video_icon, true);
        }
        // The top marker is always hidden in this layout.
        holder.setVisible(R.id.home_page_top, false);
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
