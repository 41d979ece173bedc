package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * A denied camera permission for the resume avatar does nothing more.
 */
public class CameraPermissionDenied implements PermissionHelper.OnPermissionDeniedListener {
    public final MediaPermissionListener listener;

    public CameraPermissionDenied(MediaPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionDenied() {
    }
}
