/*
 * When an image in the sticker detail's nine-image grid is clicked, opens the photo album from the
 * fragment's activity.
 */
package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

import java.util.List;

public class ExpandStickerImageClickListener2 implements NineGridClickListener {

    public final ExpandStickerDetailFragment fragment;

    public ExpandStickerImageClickListener2(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickImage(int i, String url, List<String> urlList) {
            // The clicked index i becomes the start position within the full URL list; the single
            // url argument is ignored.
            PhotoActivity.openPhotoAlbum(fragment.mActivity, urlList, null, i);
    }

}
