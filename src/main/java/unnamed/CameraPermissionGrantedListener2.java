package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

/**
 * Camera permission granted on the school page editor: a temporary file is made for the photo and
 * the camera opens to fill it.
 */
public class CameraPermissionGrantedListener2 implements PermissionHelper.OnPermissionGrantedListener {
    public final SchoolPageEditActivity activity;

    public CameraPermissionGrantedListener2(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.cameraFile = ImageFileHelper.createTmpFile();
        ImageFileHelper.openCamera(activity, activity.cameraFile);
    }
}
