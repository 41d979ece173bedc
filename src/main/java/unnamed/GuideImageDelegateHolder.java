package unnamed;

import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * An "image" element of a guide section: the picture at its url.
 */
public class GuideImageDelegateHolder implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        return BoyaGuide.TYPE_IMAGE.equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        if (holder != null && item != null) {
            ImageView imageView = holder.getView(R.id.iv_img);
            GlideFacade.with(imageView).load(item.getUrl()).into(imageView);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_image;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
