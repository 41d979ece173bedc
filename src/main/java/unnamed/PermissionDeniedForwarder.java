/*
 * Denial listener that does nothing when the permission is refused.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * Interpretation : 权限被拒绝时不做处理 */
public class PermissionDeniedForwarder implements PermissionHelper.OnPermissionDeniedListener {

    public final CameraSheetListener2 listener;

    public PermissionDeniedForwarder(CameraSheetListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionDenied() {

    }
}
