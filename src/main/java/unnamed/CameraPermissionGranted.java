package unnamed;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.widget.utils.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera permission granted on the publish screen: the camera opens, and the photo taken joins
 * the post's pictures the same way an album pick does (PublishActivity.operationImage).
 */
public class CameraPermissionGranted implements PermissionHelper.OnPermissionGrantedListener {

    public final CameraPermissionClickListener2 listener;

    public CameraPermissionGranted(CameraPermissionClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted() {
        final List<String> files = new ArrayList<>(1);
        PageHelper.openCamera(files, new OperationImageRunnable2(this, files));
    }
}
