/*
 * Once camera permission is granted, creates a temporary file, stores it on the fragment as
 * cameraFile, and opens the camera with that file.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class CameraPermissionGrantedListener implements PermissionHelper.OnPermissionGrantedListener {
    public final CameraPermissionClickListener listener;

    public CameraPermissionGrantedListener(CameraPermissionClickListener cameraPermissionClickListener) {
        this.listener = cameraPermissionClickListener;
    }

    @Override
    public void onPermissionGranted() {
        // Assigned before openCamera so the fragment's field and the file handed to the camera are
        // the same object.
        this.listener.fragment.cameraFile = ImageFileHelper.createTmpFile();
        ImageFileHelper.openCamera(this.listener.fragment.getNotNullActivity(), this.listener.fragment.cameraFile);
    }
}
