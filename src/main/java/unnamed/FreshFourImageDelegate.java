/*
 * Recycler item delegate for a collected graphic post with four or more images. isForViewType
 * accepts an item only when it is not DISABLE, its post has non-empty imgUrls that split into at
 * least four URLs, and its struct type is GRAPHIC. convert then reuses the split array left in the
 * field by that check. It shows the poster's avatar, name and collect time, the post text, the
 * first four images as small thumbnails and the total image count.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FreshFourImageDelegate implements ItemViewDelegate<FreshCollectVo> {
    /**
     * Holds the URLs from the most recent isForViewType call that reached the split. convert
     * depends on that call having run for the same item just before.
     */
    public String[] split = null;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_graphic_item_four;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(FreshCollectVo freshCollectVo, int position) {
        // Null items and posts marked DISABLE never match, and the split field is left untouched
        // for them.
        if (freshCollectVo == null || "DISABLE".equals(freshCollectVo.getFreshDeleteStatus())){
            return false;
        }
        FreshItem fresh = freshCollectVo.getFresh();
        String imgUrls = null;
        if (fresh != null && !TextUtils.isEmpty(imgUrls = fresh.imgUrls)){
            // "a,b,c,d,e" gives five entries, and a single URL without a comma gives one.
            // String.split drops trailing empty strings, so "a,b,c,d," gives four.
            if (imgUrls.contains(",")){
                split = imgUrls.split(",");
            }else {
                split = new String[]{imgUrls};
            }
            // The split happens before the type check, so the field is overwritten even for posts
            // that are then rejected.
            if ("GRAPHIC".equals(fresh.freshStructType) && split.length >= 4){
                return true;
            }
        }
        return false;

    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo freshCollectVo, int position) {
        if (freshCollectVo == null) return;
        FreshItem fresh = freshCollectVo.getFresh();
        if (fresh == null) return;
        UserComplete user = fresh.user;
        // Without a user, avatar, name and collect time are not set, but the text and images still
        // load.
        if (user != null) {
            holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
            holder.setText(R.id.collect_name, user.getDisplayName());
            holder.setText(R.id.collect_time, freshCollectVo.getCollectTime());
        }
        holder.setAtText(R.id.page_content, fresh);
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.four_graphic_one);
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[1]), R.id.four_graphic_two);
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[2]), R.id.four_graphic_three);
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[3]), R.id.four_graphic_four);
        // Shows the full URL count, so a post with six images reads "共6张" even though only four
        // thumbnails appear.
        holder.setText(R.id.page_info, "共" + split.length + "张");
    }
}
