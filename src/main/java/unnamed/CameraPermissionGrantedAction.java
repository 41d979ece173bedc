package unnamed;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.widget.utils.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera permission granted on the notice publish screen: the camera opens, and the photo taken is
 * added as an attachment (AddFileRunnable).
 */
public class CameraPermissionGrantedAction implements PermissionHelper.OnPermissionGrantedListener {
    public final CameraSheetItemListener owner;

    public CameraPermissionGrantedAction(CameraSheetItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
        List<String> files = new ArrayList<>(1);
        PageHelper.openCamera(files, new AddFileRunnable(this, files));
    }
}
