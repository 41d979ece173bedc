package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * Permission-denied callback for the camera click listener that deliberately leaves everything as
 * it is.
 */
public class PermissionDeniedNoOpListener implements PermissionHelper.OnPermissionDeniedListener {

    public final CameraPermissionClickListener2 this$1;

    public PermissionDeniedNoOpListener(CameraPermissionClickListener2 cameraPermissionClickListener) {
        this$1 = cameraPermissionClickListener;
    }

    @Override
    public void onPermissionDenied() {
        // a denied permission needs no handling here
    }
}
