/*
 * Reacts to a selection in the feedback photo action sheet by asking for storage permission. The
 * result goes to one of two callbacks, both tied back to this listener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

public class FeedBackPhotoSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final FeedBackFragment feedBackFragment;

    public FeedBackPhotoSheetListener(FeedBackFragment feedBackFragment) {
        this.feedBackFragment = feedBackFragment;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so every sheet item starts the same permission request.
        PermissionHelper.requestPermissions(new PhotoPermissionListener(this)
                , new PermissionDeniedHandler2(this),
                true, "相册访问",
                new String[]{"android.permission-group.STORAGE"});
    }
}
