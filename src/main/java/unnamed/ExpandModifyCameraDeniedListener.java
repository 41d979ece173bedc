package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * A denied camera permission on the profile-edit sheet does nothing more.
 */
public class ExpandModifyCameraDeniedListener implements PermissionHelper.OnPermissionDeniedListener {
    public final CameraSheetItemListener2 outer;

    public ExpandModifyCameraDeniedListener(CameraSheetItemListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionDenied() {
    }
}
