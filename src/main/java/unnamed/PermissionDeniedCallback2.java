/*
 * Permission-denied callback tied to a photo-wall camera click listener. When a permission is
 * refused, it takes no action.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedCallback2 implements PermissionHelper.OnPermissionDeniedListener {
    public final PhotoWallCameraItemClickListener parent;

    public PermissionDeniedCallback2(PhotoWallCameraItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionDenied() {
    }
}
