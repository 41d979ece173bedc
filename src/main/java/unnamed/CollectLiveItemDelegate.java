/*
 * Recycler item delegate for a collected feed entry that refers to a live broadcast. isForViewType
 * claims only present entries that are not deleted, whose feed item is a REFER struct pointing at
 * a LIVE resource. convert then fills the collector's avatar, name and collect time, the live
 * title, a small cover image and a status label chosen from the live state.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectLiveItemDelegate implements ItemViewDelegate<FreshCollectVo> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_live_item;
    }

    @Override
    public boolean isForViewType(FreshCollectVo freshCollectVo, int position) {
        if(freshCollectVo == null) return false;
        // Entries whose delete status is DISABLE are never claimed here, whatever their content.
        if("DISABLE".equals(freshCollectVo.getFreshDeleteStatus())) return false;

        FreshItem freshItem = freshCollectVo.getFresh();
        // All four checks must pass. A REFER item without a reference, or one referring to a
        // non-LIVE resource, returns false.
        if(null != freshItem && "REFER".equals(freshItem.freshStructType)&& null != freshItem.reference
                && "LIVE".equals(freshItem.reference.resourceType)){

            return true;
        }else {

            return false;
        }
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo freshCollectVo, int position) {

        if (freshCollectVo == null) {
            return;
        }

        FreshItem freshItem = freshCollectVo.getFresh();
        if(null == freshItem){
            return;
        }
        // The collect time is only set together with the user, so an item without a user leaves
        // the avatar, name and time views untouched.
        UserComplete user = freshItem.user;

        if (null != user) {
            holder.loadRoundImage(user.getImg(),
                    R.id.collect_avatar,user.getUserRole(),user.getGender());

            holder.setText(R.id.collect_name, user.getDisplayName());

            holder.setText(R.id.collect_time, freshCollectVo.getCollectTime());
        }

        FreshResource resources = freshItem.reference;
        if(null != resources) {
            holder.setText(R.id.collect_live_content, resources.title);
        }

        if (null != resources && !TextUtils.isEmpty(resources.imgUrl)) {
            // The cover URL gets the small-size suffix before loading. An empty URL leaves the
            // cover view as it was.
            holder.loadImage(ImageLoader4.appendSmallSuffix(resources.imgUrl), R.id.collect_live_cover);
        }

        if (null != resources) {
            // LIVE maps to 即将直播 (upcoming), LIVEIN to 正在直播 (live now) and LIVEEND to 直播回放
            // (replay). Any other state sets no label.
            if("LIVE".equals(resources.liveState)){
                holder.setText(R.id.collect_live_info, "即将直播");
            }else if("LIVEIN".equals(resources.liveState)){
                holder.setText(R.id.collect_live_info, "正在直播");
            }else if("LIVEEND".equals(resources.liveState)){
                holder.setText(R.id.collect_live_info, "直播回放");
            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
