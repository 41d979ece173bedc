/*
 * List item delegate for feed entries that reference a live resource. isForViewType decides
 * whether it applies. convert binds the shared fields through the inherited bindItem, then adds
 * the cover image, live badge and state label. It never reports itself as the default type.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class VideoFreshItemDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {
    public VideoFreshItemDelegate(Activity activity, OnClassmateListener onClassmateListener) {
        super(activity, onClassmateListener);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.video_item_delegate;
    }

    @Override
    public boolean isForViewType(FreshItem freshItem, int i) {
        // True only when the item is non-null, its struct type is "REFER", it has a reference, and
        // that reference's resource type is "LIVE"; the position is not consulted.
        return (freshItem == null || !"REFER".equals(freshItem.freshStructType) || freshItem.reference == null || !"LIVE".equals(freshItem.reference.resourceType)) ? false : true;
    }

    @Override
    public void convert(ViewHolder viewHolder, FreshItem freshItem, int i) {
        if (freshItem != null) {
            bindItem(viewHolder, freshItem, i);
            FreshResource freshResource = freshItem.reference;
            if (freshResource != null) {
                viewHolder.loadImage(ImageLoader4.appendMiddleSuffix(freshResource.imgUrl), R.id.video_cover);
                viewHolder.setVisible(R.id.layout_live_mark, true);
                // Only the three liveState values below set the label; any other value leaves its
                // text unchanged.
                if ("LIVE".equals(freshResource.liveState)) {
                    viewHolder.setText(R.id.live_state, "即将开始");
                } else if ("LIVEIN".equals(freshResource.liveState)) {
                    viewHolder.setText(R.id.live_state, "LIVE");
                } else if ("LIVEEND".equals(freshResource.liveState)) {
                    viewHolder.setText(R.id.live_state, "回放");
                }
            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
