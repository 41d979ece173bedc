/*
 * Recycler item delegate for collected posts of the CUSTOM structure type that are not marked
 * DISABLE. convert fills the author row, the optional text and a link card with an image, a video
 * mark, a title and a price strip. The price comes from the "price" query parameter of the link
 * URL, so only links carrying that parameter show the strip.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectLinkDelegate2 implements ItemViewDelegate<FreshCollectVo> {
    @Override
    public boolean isForViewType(FreshCollectVo item, int position) {
        // A null item, a missing post, another structure type or a DISABLE delete status all fall
        // through to false, so other delegates can claim the row.
        if (item != null) {
            FreshItem freshItem = item.getFresh();
            if (freshItem != null && "CUSTOM".equals(freshItem.freshStructType)
                    && !"DISABLE".equals(item.getFreshDeleteStatus())) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo item, int position) {
        if (item != null) {
            FreshItem fresh = item.getFresh();
            if (fresh != null) {
                UserComplete user = fresh.user;
                // Avatar, name and collect time are only set when a user is attached; otherwise a
                // recycled row keeps what it showed before.
                if (user != null) {
                    holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
                    holder.setText(R.id.collect_name, user.getDisplayName());
                    holder.setText(R.id.collect_time, item.getCollectTime());
                }
                // Hides the text row for empty content so that no blank gap remains.
                if (TextUtils.isEmpty(fresh.content)) {
                    //content为空
                    holder.setVisible(R.id.collect_link_text_content, false);
                } else {
                    //content不为空
                    holder.setAtText(R.id.collect_link_text_content, fresh);
                    holder.setVisible(R.id.collect_link_text_content, true);
                }

                FreshCustomRes customRes = fresh.customRes;
                if (customRes != null) {
                    // Loads the small-size variant of the link image, and falls back to the
                    // default link drawable when there is no image.
                    if (!TextUtils.isEmpty(customRes.img)) {
                        holder.loadImage(ImageLoader4.appendSmallSuffix(customRes.img), R.id.collect_link_img);
                    } else {
                        holder.setImageResource(R.id.collect_link_img, R.drawable.default_link);
                    }

                    if (customRes.hasVideo()) {
                        holder.setVisible(R.id.collect_video_mark, true);
                    } else {
                        holder.setVisible(R.id.collect_video_mark, false);
                    }

                    holder.setText(R.id.collect_link_title, customRes.title);

                    // For example, a link ending in "?price=19.9" shows "19.9", while a null link
                    // or one without the parameter hides the price strip.
                    Uri uri = customRes.linkUrl != null ? Uri.parse(customRes.linkUrl) : null;
                    String price = uri != null ? uri.getQueryParameter("price") : null;
                    if (TextUtils.isEmpty(price)) {
                        holder.setVisible(R.id.linear_tao_collect, false);
                    } else {
                        holder.setVisible(R.id.linear_tao_collect, true);
                        holder.setText(R.id.tao_collect_price, price);
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_link_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
