/*
 * onPermissionDenied has an empty body, so a refused permission leads to no action; the class only
 * stores the click listener it is given.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedCallback3 implements PermissionHelper.OnPermissionDeniedListener {

    public final PhotoWallCameraClickListener clickListener;

    public PermissionDeniedCallback3(PhotoWallCameraClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPermissionDenied() {
    }

}
