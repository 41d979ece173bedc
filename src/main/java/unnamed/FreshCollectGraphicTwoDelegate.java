/*
 * Recycler item delegate for a collected post of type GRAPHIC that has exactly two images.
 * isForViewType splits the comma-separated image URLs and keeps the result in a shared field.
 * convert then reads that field to show both thumbnails and the image count. So convert depends on
 * isForViewType having just run for the same item.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 收藏项图文结合类型，两张图片的布局
 *
 */
public class FreshCollectGraphicTwoDelegate implements ItemViewDelegate<FreshCollectVo> {

    /**
     * Overwritten on every isForViewType call that reaches a non-empty imgUrls, even when that
     * call returns false.
     */
    public String[] split = null;

    @Override
    public boolean isForViewType(FreshCollectVo item, int position) {
        // Items marked DISABLE (deleted) never match this delegate.
        if (item == null || "DISABLE".equals(item.getFreshDeleteStatus())) {
            return false;
        }
        FreshItem freshItem = item.getFresh();
        if (freshItem != null) {
            String imgUrls = freshItem.imgUrls;
            if (!TextUtils.isEmpty(imgUrls)) {
                // For example, "a.jpg,b.jpg" becomes two entries and matches. "a.jpg" becomes one
                // entry and does not.
                if (imgUrls.contains(",")) {
                    this.split = imgUrls.split(",");
                } else {
                    this.split = new String[]{imgUrls};
                }
                if ("GRAPHIC".equals(freshItem.freshStructType) && this.split.length == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo item, int position) {
        if (item != null) {
            FreshItem freshItem = item.getFresh();
            if (freshItem != null) {
                UserComplete userComplete = freshItem.user;
                // If there is no user, the avatar, name and collect time are left as they were.
                // Content and images are still bound.
                if (userComplete != null) {
                    holder.loadRoundImage(userComplete.getImg(), R.id.collect_avatar, userComplete.getUserRole(), userComplete.getGender());
                    holder.setText(R.id.collect_name, userComplete.getDisplayName());
                    holder.setText(R.id.collect_time, item.getCollectTime());
                }
                holder.setAtText(R.id.page_content, freshItem);
                // Both URLs get the small-size suffix, so the list loads thumbnails rather than
                // full images.
                holder.loadImage(ImageLoader4.appendSmallSuffix(this.split[0]), R.id.two_graphic_one);
                holder.loadImage(ImageLoader4.appendSmallSuffix(this.split[1]), R.id.two_graphic_two);
                // Shows the image count, which is always 2 for items this delegate accepts.
                holder.setText(R.id.page_info, "共" + this.split.length + "张");
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_graphic_item_two;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
