/*
 * Nine-grid click listener for a fresh item's small video: any tap opens the video preview for
 * freshItem's small video URL from the delegate's context, with the preview's flag set to true.
 */
package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import java.util.List;

public class SmallVideoClickListener2 implements NineGridClickListener {

    public final ShortVideoDelegate delegate;
    public final FreshItem freshItem;

    public SmallVideoClickListener2(ShortVideoDelegate delegate, FreshItem freshItem) {
        this.delegate = delegate;
        this.freshItem = freshItem;
    }

    @Override
    public void onClickImage(int i, String s, List<String> list) {
        ActivityNavigator.openVideoPreviewFinish(delegate.context,freshItem.getSmallVideoUrl(),true);
    }
}
