package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * With the camera granted, the resume avatar is taken with the camera into a temporary file
 * (ResumeFragment reads it back for request 10000).
 */
public class CameraPermissionGranted2 implements PermissionHelper.OnPermissionGrantedListener {
    public final MediaPermissionListener listener;

    public CameraPermissionGranted2(MediaPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted() {
        listener.fragment.cameraFile = ImageFileHelper.createTmpFile();
        ImageFileHelper.openCamera(listener.fragment.mActivity, listener.fragment.cameraFile);
    }
}
