/*
 * Tapping the photo finishes the activity that hosts the image detail fragment.
 */
package unnamed;

import android.widget.ImageView;

import com.kf5.sdk.system.fragment.ImageDetailFragment;
import com.kf5.sdk.system.photoview.OnPhotoTapListener;

public class PhotoTapFinishListener implements OnPhotoTapListener{

    public final ImageDetailFragment imageDetailFragment;

    public PhotoTapFinishListener(ImageDetailFragment imageDetailFragment) {
        this.imageDetailFragment = imageDetailFragment;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // getActivity returns null once the fragment is detached, so the check avoids calling
        // finish on null.
        if (imageDetailFragment.getActivity() != null) {
            imageDetailFragment.getActivity().finish();
        }
    }
}
