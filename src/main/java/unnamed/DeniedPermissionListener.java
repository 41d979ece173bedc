/*
 * Permission-denied callback that keeps a reference to a photo sheet listener but does nothing
 * when denial is reported.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class DeniedPermissionListener implements PermissionHelper.OnPermissionDeniedListener {

    public final PhotoSheetClickListener listener;

    public DeniedPermissionListener(PhotoSheetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionDenied() {
    }
}
