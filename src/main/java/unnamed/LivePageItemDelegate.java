/*
 * Binds feed items that reference a live resource: optional year and date headers, title, cover, a
 * status line chosen by live state, and a pinned-top label. isForViewType picks these items out of
 * the feed, and the layout comes from getItemViewLayoutId.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class LivePageItemDelegate implements ItemViewDelegate<FreshItem> {
    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        // The year row set here is set again at the end of convert, where a pinned item overrides
        // it.
        if (item.isShowYear) {
            holder.setText(R.id.home_page_year, item.year);
            holder.setVisible(R.id.page_item_year, true);
        } else {
            holder.setVisible(R.id.page_item_year, false);
        }
        if (item.isShowDate) {
            //这个日期要根据时间来设置
            holder.setText(R.id.page_day, item.day);
            if (!item.isShowToday && !item.isShowYerstoday) {
                holder.setVisible(R.id.page_month, true);
                //今天和昨天的月份都不需要显示
                holder.setText(R.id.page_month, item.month + "月");
            } else {
                holder.setVisible(R.id.page_month, false);
            }

            holder.setVisible(R.id.page_day, true);
        } else {
            holder.setVisible(R.id.page_day, false);
            holder.setVisible(R.id.page_month, false);
        }
        FreshResource freshResource = item.reference;
        // Without a reference, title, cover and status text are left as the holder last had them.
        if (freshResource != null) {
            holder.setText(R.id.page_live_content, freshResource.title);
            holder.loadImage(ImageLoader4.appendBigSuffix(freshResource.imgUrl), R.id.page_live_cover);
            // "LIVE" shows an upcoming label, "LIVEIN" a live-now label and "LIVEEND" a replay
            // label; any other state leaves the status text unchanged.
            if ("LIVE".equals(freshResource.liveState)) {
                holder.setText(R.id.page_live_info, "即将直播");
            } else if ("LIVEIN".equals(freshResource.liveState)) {
                holder.setText(R.id.page_live_info, "正在直播");
            } else if ("LIVEEND".equals(freshResource.liveState)) {
                holder.setText(R.id.page_live_info, "直播回放");
            }

        }
        // This runs last, so for a pinned item the year row stays hidden even when isShowYear is
        // set.
        if (item.isHomePageTop) { //是首个item要显示置顶文字
            holder.setVisible(R.id.home_page_top, true);
            holder.setVisible(R.id.page_item_year, false);
        } else {
            holder.setVisible(R.id.home_page_top, false);
            if (item.isShowYear) {
                holder.setText(R.id.home_page_year, item.year);
                holder.setVisible(R.id.page_item_year, true);
            } else {
                holder.setVisible(R.id.page_item_year, false);
            }

        }

    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // A null item is rejected; both the "REFER" struct type and a "LIVE" resource type are
        // needed.
        if (item != null && "REFER".equals(item.freshStructType)) {
            FreshResource freshResource = item.reference;
            if (freshResource != null && "LIVE".equals(freshResource.resourceType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_page_live_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
