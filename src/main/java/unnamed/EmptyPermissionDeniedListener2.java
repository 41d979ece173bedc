/*
 * Camera-sheet permission-denied listener that ignores the denial. It stores the outer
 * CameraSheetItemListener but does not use it.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class EmptyPermissionDeniedListener2 implements PermissionHelper.OnPermissionDeniedListener {

    public final CameraSheetItemListener outer;

    public EmptyPermissionDeniedListener2(CameraSheetItemListener outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionDenied() {

    }
}
