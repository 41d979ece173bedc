/*
 * Runs once the permission helper reports a grant. It marks the owner's PhotoWallActivity as
 * replacing, creates a temporary file and opens the camera with that file.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PhotoWallPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final PhotoWallCameraClickListener2 owner;

    public PhotoWallPermissionListener(PhotoWallCameraClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
        owner.activity.isReplace = true;
        // The file is stored on the activity first and then read back from it for openCamera.
        owner.activity.cameraFile = ImageFileHelper.createTmpFile();
        PhotoWallActivity activity = owner.activity;
        ImageFileHelper.openCamera(activity, activity.cameraFile);
    }
}
