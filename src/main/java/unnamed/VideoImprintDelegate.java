/*
 * Item delegate that renders imprints whose noteType is SMALL_VIDEO as a timeline video entry. It
 * shows or hides the year, day and month labels according to the imprint's flags. It then sets the
 * content text, loads the cover and always hides the top view.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class VideoImprintDelegate implements ItemViewDelegate<Imprint> {

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_page_video_item;
    }

    @Override
    public boolean isForViewType(Imprint imprint, int position) {
        // Null imprints never match; the constant is on the left, so a null noteType also gives
        // false.
        return imprint != null && "SMALL_VIDEO".equals(imprint.noteType);
    }

    @Override
    public void convert(ViewHolder holder, Imprint imprint, int position) {
        if (imprint.isShowYear) {
            holder.setText(R.id.home_page_year, imprint.year);
            holder.setVisible(R.id.page_item_year, true);
        } else {
            holder.setVisible(R.id.page_item_year, false);
        }

        // The day shows whenever isShowDate is set. The month is hidden if isShowToday or
        // isShowYerstoday is set, and otherwise shows as the month value followed by 月, so month 3
        // gives "3月".
        if (imprint.isShowDate) {
            holder.setText(R.id.page_day, imprint.day);
            if (imprint.isShowToday || imprint.isShowYerstoday) {
                holder.setVisible(R.id.page_month, false);
            } else {
                holder.setVisible(R.id.page_month, true);
                holder.setText(R.id.page_month, imprint.month + "月");
            }
            holder.setVisible(R.id.page_day, true);
        } else {
            // Without isShowDate, both the day and the month are hidden, whatever the today and
            // yesterday flags say.
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }

        holder.setSpannableText(R.id.page_video_content, imprint.content);
        holder.loadImage(ImageLoader4.appendSmallSuffix(imprint.imgUrls),
                R.id.page_video_cover);

        // home_page_top is hidden for every video item, whatever the flags.
        holder.setVisible(R.id.home_page_top, false);
    }
}
