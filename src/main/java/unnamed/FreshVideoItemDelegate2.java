/*
 * Binds feed items that refer to a video resource. It sets the year, day and month headers, the
 * video title and a cover image, and shows a top marker for the home page's top item.
 * isForViewType claims only REFER items whose reference is of type VIDEO, so all other items go to
 * other delegates.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 校内信息营建列表视频模块
 */
public class FreshVideoItemDelegate2 implements ItemViewDelegate<FreshItem> {

    @Override
    public void convert(final ViewHolder holder, final FreshItem item, int position) {
        if (item.isShowYear) {
            holder.setText(
                    R.id.home_page_year,
                    item.year
            );
            holder.setVisible(
                    R.id.page_item_year,
                    true
            );
        } else {
            holder.setVisible(
                    R.id.page_item_year,
                    false
            );
        }
        if (item.isShowDate) {
            holder.setText(R.id.page_day, item.day);
            // For today or yesterday the month label is hidden and only the day text shows;
            // otherwise the month is shown with a suffix character appended.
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
        FreshResource resource = item.reference;
        // With a null reference the title and cover are left untouched.
        if (resource != null) {
            holder.setText(R.id.page_video_content, resource.title);
            holder.loadImage(ImageLoader4.appendSmallSuffix(resource.imgUrl), R.id.page_video_cover);
        }

        // This block sets the year row last, overriding the setting at the top: a home page top
        // item hides the year row even when isShowYear is set.
        if (item.isHomePageTop) {
            holder.setVisible(R.id.home_page_top, true);
            holder.setVisible(R.id.page_item_year, false);
        } else {
            holder.setVisible(R.id.home_page_top, false);
            if (item.isShowYear) {
                holder.setText(
                        R.id.home_page_year,
                        item.year
                );
                holder.setVisible(
                        R.id.page_item_year,
                        true
                );
            } else {
                holder.setVisible(
                        R.id.page_item_year,
                        false
                );
            }
        }
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Null items, non-REFER items and references of any other type are all rejected.
        if (item == null) return false;
        if ("REFER".equals(item.freshStructType)) {
            FreshResource resource = item.reference;
            if (resource != null && "VIDEO".equals(resource.resourceType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_page_video_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
