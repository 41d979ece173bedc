/*
 * Action-sheet item handler for the photo wall. It requests the camera permission group, labelled
 * 相机, and hands grant and denial to separate listeners built around this object.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PhotoWallCameraClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final PhotoWallActivity activity;

    public PhotoWallCameraClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // 动态申请权限
        PermissionHelper.requestPermissions(new PhotoWallCameraPermissionListener(this),
                new PermissionDeniedCallback3(this), true, "相机",
                new String[]{"android.permission-group.CAMERA"});
    }
}
