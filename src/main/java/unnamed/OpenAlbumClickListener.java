/*
 * Action sheet item handler that opens the photo album on a one-entry list holding the activity's
 * current avatar image, whichever item index was picked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import java.util.ArrayList;
import java.util.List;

public class OpenAlbumClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final PhotoWallActivity activity;

    public OpenAlbumClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        List<String> imgList = new ArrayList<String>();
        // The avatar is read at click time, so any change made before the tap is what gets shown.
        imgList.add(activity.avatarImg);
        PhotoActivity.openPhotoAlbum(activity, imgList, null, 0);
    }
}
