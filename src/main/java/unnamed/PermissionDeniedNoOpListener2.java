/*
 * Permission-denied callback whose handler is empty, so a denial changes nothing; it only holds
 * the camera click listener it is given.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * do nothing
 */
public class PermissionDeniedNoOpListener2 implements PermissionHelper.OnPermissionDeniedListener {
    public final PhotoWallCameraClickListener2 outer;

    public PermissionDeniedNoOpListener2(PhotoWallCameraClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionDenied() {

    }
}
