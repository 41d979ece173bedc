package unnamed;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.widget.utils.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera permission on the feedback page. Granted: the camera opens, and the photo taken is added
 * to the feedback images like an album pick. Denied: nothing changes.
 */
public class FeedbackCameraGrantedListener implements PermissionHelper.OnPermissionGrantedListener,
        PermissionHelper.OnPermissionDeniedListener {

    public final FeedbackCameraClickListener sheet;

    public FeedbackCameraGrantedListener(FeedbackCameraClickListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onPermissionGranted() {
        final List<String> files = new ArrayList<>(1);
        PageHelper.openCamera(files, new ImageOperationTask(this, files));
    }

    @Override
    public void onPermissionDenied() {
        // Nothing to do when the permission is denied.
    }
}
