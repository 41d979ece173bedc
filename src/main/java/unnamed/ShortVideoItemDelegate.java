/*
 * Recycler item delegate for imprint entries whose noteType is "SMALL_VIDEO". It binds the shared
 * imprint views through the inherited helper. It then shows the video cover from imgUrls in a
 * nine-grid layout with a click listener, or hides the video block when there is no URL.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridLayoutImpl;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoItemDelegate extends ImprintItemBinder implements ItemViewDelegate<Imprint> {

    public ShortVideoItemDelegate(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean isForViewType(Imprint item, int position) {
        // Null items and other note types fall to other delegates; the match is case-sensitive, so
        // "small_video" is not claimed.
        return item != null && "SMALL_VIDEO".equals(item.noteType);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_expand_video_item;
    }

    @Override
    public void convert(ViewHolder holder, Imprint data, int position) {
        bindImprintView(holder, data, position);
        String imgUrls = data.imgUrls;
        if (TextUtils.isEmpty(imgUrls)) {
            holder.setVisible(R.id.relative_short_video, false);
        } else {
            holder.setVisible(R.id.relative_short_video, true);
            List<String> pics = new ArrayList<>();
            // The whole imgUrls string becomes a single list entry and is not split, so the grid
            // gets exactly one URL.
            pics.add(imgUrls);
            NineGridLayoutImpl expandNineLayout = holder.getView(R.id.short_video_cover);
            // If the cover view is absent from the layout, the block is still shown but nothing is
            // bound.
            if (expandNineLayout != null) {
                expandNineLayout.setUrlList(pics);
                expandNineLayout.setNineGridClickListener(new SmallVideoClickListener(this, data));
            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
