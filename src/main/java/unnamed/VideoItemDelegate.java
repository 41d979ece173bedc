/*
 * Item delegate for video entries in a feed. It claims items of struct type REFER whose reference
 * has resource type VIDEO, binds the shared fields through bindItem, and then loads the cover
 * image and hides the live mark.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/** 视频 delegate */
public class VideoItemDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {
    public VideoItemDelegate(Activity activity, OnClassmateListener listener) {
        super(activity, listener);
    }

    @Override
    public void convert(ViewHolder holder, final FreshItem item, final int position) {
        if (item == null) return;
        bindItem(holder, item, position);

        // Without a reference, the cover and the live mark are left as bindItem set them.
        FreshResource freshResource = item.reference;
        if (freshResource != null) {
            holder.loadImage(ImageLoader4.appendMiddleSuffix(freshResource.imgUrl), R.id.video_cover);
            // 隐藏那个固定显示出来的”直播“
            holder.setVisible(R.id.layout_live_mark, false);
        }
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // All four checks must hold, so a REFER item with a null reference or another resource
        // type is not claimed here; isDefault returning false keeps this delegate from acting as
        // the fallback type.
        return item != null
                && "REFER".equals(item.freshStructType)
                && item.reference != null
                && "VIDEO".equals(item.reference.resourceType);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.video_item_delegate;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
