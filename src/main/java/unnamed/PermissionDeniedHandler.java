/*
 * Permission-denied listener tied to a camera permission sheet; onPermissionDenied does nothing,
 * so a denial has no effect here.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedHandler implements PermissionHelper.OnPermissionDeniedListener {

    public final CameraPermissionSheetListener listener;

    public PermissionDeniedHandler(CameraPermissionSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionDenied() {
    }
}
