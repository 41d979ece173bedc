/*
 * Runs once the camera permission is granted. It creates a temporary file, stores it on the
 * photo-wall activity reached through the click listener, and then opens the camera with that file
 * as the target.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class CameraPermissionListener implements PermissionHelper.OnPermissionGrantedListener {

    public final PhotoWallCameraItemClickListener listener;

    public CameraPermissionListener(PhotoWallCameraItemClickListener listener){

        this.listener=listener;
    }

    @Override
    public void onPermissionGranted() {
        // Stored on the activity first; openCamera then reads it back from that same field.
        listener.activity.cameraFile = ImageFileHelper.createTmpFile();
        PhotoWallActivity activity = listener.activity;
        ImageFileHelper.openCamera(activity, activity.cameraFile);
    }
}
