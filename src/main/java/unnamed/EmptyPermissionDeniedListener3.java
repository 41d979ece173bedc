/*
 * Permission-denied callback that keeps a camera permission click listener but does nothing when
 * the permission is refused.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class EmptyPermissionDeniedListener3 implements PermissionHelper.OnPermissionDeniedListener {

    public final CameraPermissionClickListener4 clickListener;

    public EmptyPermissionDeniedListener3(CameraPermissionClickListener4 permissionClickListener) {
        this.clickListener = permissionClickListener;
    }

    /**
     * A denial is dropped: nothing is shown or retried.
     */
    @Override
    public void onPermissionDenied() {
    }

}
