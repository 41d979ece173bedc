/*
 * Action-sheet item handler that opens the photo album viewer on the fragment's activity, with the
 * fragment's avatar URL as the only image.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class AvatarAlbumClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ResumeFragment fragment;
    
    public AvatarAlbumClickListener(ResumeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(int which) {
        // The clicked index is ignored, and the avatar URL is read at click time, so a URL changed
        // after this listener was created is still used.
        PhotoActivity.openPhotoAlbum(fragment.mActivity, new String[]{fragment.mAvatarUrl}, null, 0);
    }
}
