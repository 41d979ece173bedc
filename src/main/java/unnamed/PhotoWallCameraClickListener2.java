/*
 * An action sheet handler for PhotoWallActivity. Whichever item index is chosen, it requests the
 * camera permission group, with one listener for the granted case and one for the denied case.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PhotoWallCameraClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final PhotoWallActivity activity;

    public PhotoWallCameraClickListener2(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // Both listeners are built around this instance so they can reach the activity through it.
        PermissionHelper.requestPermissions(new PhotoWallPermissionListener(this), new PermissionDeniedNoOpListener2(this), true, "相机",
                new String[]{"android.permission-group.CAMERA"});
    }
}
