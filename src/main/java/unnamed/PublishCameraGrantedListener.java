package unnamed;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.widget.utils.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera permission granted on the expand publish page: the camera opens, and the photo taken is
 * added to the images like an album pick.
 */
public class PublishCameraGrantedListener implements PermissionHelper.OnPermissionGrantedListener {
    public final ExpandPublishCameraListener sheet;

    public PublishCameraGrantedListener(ExpandPublishCameraListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onPermissionGranted() {
        final List<String> files = new ArrayList<>(1);
        PageHelper.openCamera(files, new Runnable() {
            @Override
            public void run() {
                sheet.fragment.operationImage(files);
            }
        });
    }
}
