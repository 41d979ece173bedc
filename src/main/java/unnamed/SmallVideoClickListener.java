/*
 * Opens the video preview for one Imprint's smallVideoUrl whenever any cell of the nine-grid is
 * tapped.
 */
package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.solrifen.plus.model.Imprint;

import java.util.List;

public class SmallVideoClickListener implements NineGridClickListener {

    public final ShortVideoItemDelegate delegate;
    public final Imprint imprint;

    public SmallVideoClickListener(ShortVideoItemDelegate delegate, Imprint imprint) {
        this.delegate = delegate;
        this.imprint = imprint;
    }

    @Override
    public void onClickImage(int position, String itemView, List<String> imgList) {
        // All three arguments are ignored, so every cell opens the same video, using the
        // delegate's context.
        ActivityNavigator.openVideoPreviewFinish(delegate.context, imprint.smallVideoUrl, true);
    }
}
