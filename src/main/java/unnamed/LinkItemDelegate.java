package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Binds feed rows whose content is a custom link. It sets the year and date headers and the
 * optional text, then shows either a plain link card with a title or a priced card with a title
 * and price, depending on whether the link URL has a price query parameter. The link image falls
 * back to a drawable that depends on the branch, and a video mark appears when the resource has
 * video. The year header is decided last, by the top-of-page flag.
 */
public class LinkItemDelegate implements ItemViewDelegate<FreshItem> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_link_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Only non-null items whose freshStructType is exactly "CUSTOM" use this layout.
        return item != null && "CUSTOM".equals(item.freshStructType);
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        // This year header is set again at the end of convert, where isHomePageTop can hide it.
        if (item.isShowYear) {
            holder.setText(R.id.home_page_year, item.year);
            holder.setVisible(R.id.page_item_year, true);
        } else {
            holder.setVisible(R.id.page_item_year, false);
        }
        if (item.isShowDate) {
            holder.setText(R.id.page_day, item.day);
            // For today and yesterday only the day field is shown and the month label is hidden;
            // otherwise the month is shown with the 月 suffix, for example 3 becomes "3月".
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
        // Empty or null content hides the text view; otherwise setAtText is given the whole item,
        // not just the content string.
        if (TextUtils.isEmpty(item.content)) {
            holder.setVisible(R.id.page_link_text_content, false);
        } else {
            holder.setAtText(R.id.page_link_text_content, item);
            holder.setVisible(R.id.page_link_text_content, true);
        }
        TextView pageLinkTitle = (TextView) holder.getView(R.id.page_link_title);
        FreshCustomRes customRes = item.customRes;
        // With no customRes, the link image, title, price and video mark are reset to defaults.
        if (customRes != null) {
            // With no linkCircleName, the card can turn into a priced card; with a linkCircleName,
            // it is always the plain card with the share_no_img fallback image.
            if (TextUtils.isEmpty(customRes.linkCircleName)) {
                if (!TextUtils.isEmpty(customRes.img)) {
                    holder.loadImage(ImageLoader4.appendMiddleSuffix(customRes.img), R.id.page_link_img);
                } else {
                    holder.setImageResource(R.id.page_link_img, R.drawable.default_link);
                }
                // The price is read from the link's query string. For example, a linkUrl ending in
                // "?price=9.9" gives "9.9", which switches to the priced layout. A null linkUrl or
                // a missing parameter keeps the plain layout with the title.
                String price = customRes.linkUrl != null ? Uri.parse(customRes.linkUrl).getQueryParameter("price") : null;
                if (TextUtils.isEmpty(price)) {
                    holder.setVisible(R.id.frame_consult_list, true);
                    holder.setVisible(R.id.linear_tao_list, false);
                    pageLinkTitle.setText(customRes.title);
                } else {
                    holder.setVisible(R.id.frame_consult_list, false);
                    holder.setVisible(R.id.linear_tao_list, true);
                    holder.setText(R.id.tao_title_list, customRes.title);
                    holder.setText(R.id.tao_share_price_list, price);
                }
            } else {
                pageLinkTitle.setText(customRes.title);
                if (!TextUtils.isEmpty(customRes.img)) {
                    holder.loadImage(ImageLoader4.appendMiddleSuffix(customRes.img), R.id.page_link_img);
                } else {
                    holder.setImageResource(R.id.page_link_img, R.drawable.share_no_img);
                }
                holder.setVisible(R.id.frame_consult_list, true);
                holder.setVisible(R.id.linear_tao_list, false);
                pageLinkTitle.setText(customRes.title);
            }
            // The video mark is set in both branches so that a reused row never keeps a stale
            // mark.
            if (customRes.hasVideo()) {
                holder.setVisible(R.id.page_consult_video_mark, true);
            } else {
                holder.setVisible(R.id.page_consult_video_mark, false);
            }
        } else {
            holder.setImageResource(R.id.page_link_img, R.drawable.default_link);
            holder.setVisible(R.id.frame_consult_list, true);
            holder.setVisible(R.id.linear_tao_list, false);
            pageLinkTitle.setText("");
            holder.setVisible(R.id.page_consult_video_mark, false);
        }
        // Runs after everything else, so a top item always hides the year header whatever
        // isShowYear says; for other items the header again follows isShowYear.
        if (item.isHomePageTop) {
            holder.setVisible(R.id.home_page_top, true);
            holder.setVisible(R.id.page_item_year, false);
        } else {
            holder.setVisible(R.id.home_page_top, false);
            if (item.isShowYear) {
                holder.setText(R.id.home_page_year, item.year);
                holder.setVisible(R.id.page_item_year, true);
                return;
            }
            holder.setVisible(R.id.page_item_year, false);
        }
    }
}
