package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * Camera permission denied on the expand publish page: nothing changes.
 */
public class PublishCameraDeniedListener implements PermissionHelper.OnPermissionDeniedListener {
    public final ExpandPublishCameraListener sheet;

    public PublishCameraDeniedListener(ExpandPublishCameraListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onPermissionDenied() {
    }
}
