/*
 * Handles a tap on the camera entry of the photo wall action sheet. It requests the camera
 * permission group through PermissionHelper with the label "相机", passing a grant listener and a
 * denial callback that are both built around this listener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PhotoWallCameraItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final PhotoWallActivity activity;

    public PhotoWallCameraItemClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        PermissionHelper.requestPermissions(new CameraPermissionListener(this),
                new PermissionDeniedCallback2(this), true, "相机",
                new String[]{"android.permission-group.CAMERA"});
    }
}
