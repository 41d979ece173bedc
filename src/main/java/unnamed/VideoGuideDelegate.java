/*
 * Item delegate for guide elements of type video. Binding a row loads its thumbnail on
 * ThreadManager's short pool and attaches a click handler to the content area.
 */
package unnamed;

import com.kf5.sdk.R;
import com.module.basis.system.manager.thread.ThreadManager;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 引导页视频项代理
 */
public class VideoGuideDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {
    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        return "video".equalsIgnoreCase(item.getType());
    }

    @Override
    public int getItemViewLayoutId() {
        // The layout id comes from the app's own R, while the click target below uses the imported
        // R.
        return com.belnevia.solrifen.R.layout.guide_item_video;
    }

    @Override
    public void convert(ViewHolder holder, final BoyaGuide.SectionListEntity.ElementListEntity mine, int position) {
        if (holder == null || mine == null) {
            return;
        }
        // The thumbnail loads off the calling thread, so convert returns before the image is set.
        // The loader keeps the holder so it can update the row later.
        ThreadManager.getShortPool().execute(new VideoThumbnailLoader(this, mine, holder));
        holder.setOnClickListener(R.id.rl_content, new GuideVideoClickListener(this,mine));
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
