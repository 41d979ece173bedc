/*
 * Implements the permission helper's denied callback with an empty body, so a denied request ends
 * without any action. The camera permission click listener passed in is only stored.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedNoOpListener implements PermissionHelper.OnPermissionDeniedListener {

    public final CameraPermissionClickListener2 listener;

    public PermissionDeniedNoOpListener(CameraPermissionClickListener2 cameraPermissionClickListener) {
        listener = cameraPermissionClickListener;
    }

    @Override
    public void onPermissionDenied() {
        // a denied permission needs no handling here
    }
}
