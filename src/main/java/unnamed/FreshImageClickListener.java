/*
 * Handles taps in a nine-grid of images by opening PhotoActivity's album with the
 * FreshDetailActivity as context, the whole URL list and the tapped grid position; the single url
 * argument is not passed on.
 */
package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.List;

public class FreshImageClickListener implements NineGridClickListener {
    public final FreshDetailActivity activity;

    public FreshImageClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickImage(int parentPosition, String url, List<String> urls) {
        PhotoActivity.openPhotoAlbum(activity, urls, null, parentPosition);
    }
}
