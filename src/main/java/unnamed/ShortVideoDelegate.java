/*
 * Recycler view item delegate for graphic feed items that carry a small video. isForViewType
 * claims such items. convert binds the common feed fields through bindItem, then shows the cover
 * from imgUrls as a one-image nine-grid whose click goes to SmallVideoClickListener2. When isYiban
 * is set, the video area background is made white.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridLayoutImpl;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {

    public ShortVideoDelegate(Activity context, boolean isYiban){
        super(context, isYiban);
    }

    public ShortVideoDelegate(Activity context, OnClassmateListener listener){
        super(context, listener);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_short_video_delegate;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Only items of struct type GRAPHIC with a non-empty small video URL match; a null item or
        // a GRAPHIC item without a video returns false.
        if(item != null && "GRAPHIC".equals(item.freshStructType) && !TextUtils.isEmpty(item.getSmallVideoUrl())){
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, final FreshItem freshItem, int position) {
        if (freshItem != null) {
            bindItem(holder, freshItem, position);
            String imgUrls = freshItem.imgUrls;
            // imgUrls is used whole as the single cover URL; an empty value hides the whole video
            // block.
            if(TextUtils.isEmpty(imgUrls)){
                holder.setVisible(R.id.relative_short_video,false);
            }else{
                holder.setVisible(R.id.relative_short_video,true);
                List<String> urlList = new ArrayList<>();
                urlList.add(imgUrls);
                NineGridLayoutImpl nineGridLayout = holder.getView(R.id.short_video_cover);
                // If the layout has no cover view, nothing is bound to it and no click listener is
                // set.
                if (nineGridLayout != null) {
                    nineGridLayout.setYiban(isYiban);
                    nineGridLayout.setUrlList(urlList);
                    nineGridLayout.setNineGridClickListener(new SmallVideoClickListener2(ShortVideoDelegate.this,freshItem));
                }
            }
        }
        // Runs even for a null item, so when isYiban is set this background is applied on every
        // bind.
        if (isYiban) {
            RelativeLayout shortVideoLayout = holder.getView(R.id.short_video_bg);
            shortVideoLayout.setBackgroundColor(UIUtils.getColor(R.color.white));
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
