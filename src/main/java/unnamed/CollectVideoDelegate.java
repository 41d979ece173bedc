package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectVideoDelegate implements ItemViewDelegate<FreshCollectVo> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_video_item;
    }

    @Override
    public boolean isForViewType(FreshCollectVo freshCollectVo, int position) {
        // An entry whose delete status is DISABLE is never shown by this delegate, even if it
        // references a video.
        if (freshCollectVo == null || "DISABLE".equals(freshCollectVo.getFreshDeleteStatus()))
            return false;
        FreshItem freshItem = freshCollectVo.getFresh();
        // Only REFER-structured items are accepted, since the reference resource is what gets
        // checked next.
        if (freshItem == null || !"REFER".equals(freshItem.freshStructType))
            return false;
        FreshResource resource = freshItem.reference;
        // A null reference or any resource type other than VIDEO returns false.
        return resource != null && ("VIDEO".equals(resource.resourceType));
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo freshItem, int position) {
        if (freshItem == null)
            return;
        FreshItem item = freshItem.getFresh();
        if (item == null)
            return;
        UserComplete user = item.user;
        // Avatar, name and time are left untouched when the item has no user.
        if (user != null) {
            holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
            holder.setText(R.id.collect_name, user.getDisplayName());
            holder.setText(R.id.collect_time, freshItem.getCollectTime());
        }

        FreshResource resource = item.reference;
        if (resource != null) {
            holder.setText(R.id.collect_video_content, resource.title);
            // The cover is loaded only for a non-empty image URL, using the small variant produced
            // by appendSmallSuffix.
            if (!TextUtils.isEmpty(resource.imgUrl)) {
                holder.loadImage(ImageLoader4.appendSmallSuffix(resource.imgUrl), R.id.collect_video_cover);
            }
        }
    }

    /**
     * Not a fallback delegate; it applies only where isForViewType matches.
     */
    @Override
    public boolean isDefault() {
        return false;
    }
}
