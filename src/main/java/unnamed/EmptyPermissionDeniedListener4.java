package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * A denied camera permission on the profile-edit sheet does nothing more.
 */
public class EmptyPermissionDeniedListener4 implements PermissionHelper.OnPermissionDeniedListener {
    public final CameraSheetClickListener2 outer;

    public EmptyPermissionDeniedListener4(CameraSheetClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionDenied() {
    }
}
