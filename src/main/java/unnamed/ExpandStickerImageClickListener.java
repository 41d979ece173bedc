/*
 * Handles a tap in a nine-grid image layout on the sticker detail screen by opening a video
 * preview of the fragment's imprint small-video URL. The tapped index, URL and list don't affect
 * which video opens.
 */
package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

import java.util.List;

public class ExpandStickerImageClickListener implements NineGridClickListener {

    public final ExpandStickerDetailFragment fragment;

    public ExpandStickerImageClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickImage(int i, String url, List<String> urlList) {
        ActivityNavigator.openVideoPreviewFinish(fragment.mActivity, fragment.imprint.smallVideoUrl, true);
    }
}
