package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.belnevia.widget.gallery.PhotoActivity;

/**
 * An image of a maker product without a video opens the photo album at that image.
 */
public class ImageFallbackClickListener implements View.OnClickListener {
    public final MakerDetailFragment fragment;
    public final int imagePosition;

    public ImageFallbackClickListener(MakerDetailFragment fragment, int imagePosition) {
        this.fragment = fragment;
        this.imagePosition = imagePosition;
    }

    @Override
    public void onClick(View v) {
        PhotoActivity.openPhotoAlbum(fragment.getActivity(), fragment.mOriginalImgUrls, null, imagePosition);
    }
}
