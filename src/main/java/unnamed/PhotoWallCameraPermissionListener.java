/*
 * Runs after camera permission is granted: it marks the photo wall activity as adding rather than
 * replacing a photo, then opens the camera.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PhotoWallCameraPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final PhotoWallCameraClickListener clickListener;

    public PhotoWallCameraPermissionListener(PhotoWallCameraClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPermissionGranted() {
        clickListener.activity.isReplace = false;
        // The temp file is stored on the activity before the camera opens, so the capture target
        // stays reachable afterwards.
        clickListener.activity.cameraFile = ImageFileHelper.createTmpFile();
        ImageFileHelper.openCamera(clickListener.activity, clickListener.activity.cameraFile);
    }
}
