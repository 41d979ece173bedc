/*
 * Opens the camera once permission is granted and passes the list that receives the captured media
 * paths to a CameraCallback.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;

import java.util.ArrayList;

public class CameraPermissionListener3 implements PermissionHelper.OnPermissionGrantedListener {
    public final CameraSheetClickListener action;

    public CameraPermissionListener3(CameraSheetClickListener sheetListener) {
        action = sheetListener;
    }


    @Override
    public void onPermissionGranted() {
        // Capacity 1, for a single capture; the same list is shared with the callback so it can
        // read the result.
        ArrayList mediaPaths = new ArrayList(1);
        PageHelper.openCamera(mediaPaths, new CameraCallback(this,
                mediaPaths));
    }
}
