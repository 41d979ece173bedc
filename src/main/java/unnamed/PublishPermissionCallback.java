package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * Camera and microphone refused for recording a video on the publish screen: nothing is recorded
 * and the screen stays as it is.
 */
public class PublishPermissionCallback implements PermissionHelper.OnPermissionDeniedListener {
    public final CameraPermissionClickListener3 listener;

    public PublishPermissionCallback(CameraPermissionClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionDenied() {
    }
}
