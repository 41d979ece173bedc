/*
 * On click, shows the user's image in the photo viewer when one is set: a one-item list holding
 * the image string is passed to PhotoActivity.openPhotoAlbum, starting at index 0.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final HomePageMediaFragment fragment;

    public ImagePreviewClickListener(HomePageMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null or empty image string makes the click do nothing.
        if ((!TextUtils.isEmpty(fragment.mUserComplete.getImg()))) {
            List<String> list = new ArrayList<>();
            list.add(fragment.mUserComplete.getImg());
            PhotoActivity.openPhotoAlbum(fragment.getNotNullActivity(), list, null, 0);
        }
    }
}
