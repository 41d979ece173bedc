/*
 * Runs after camera permission is granted for the ExpandModifyDataFragment reached through
 * CameraSheetItemListener2. It marks the capture as the back image rather than the avatar, creates
 * a temporary file and opens the camera to write into it.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

public class ExpandModifyCameraPermissionListener implements PermissionHelper.OnPermissionGrantedListener {

    public final CameraSheetItemListener2 cameraSheetListener;

    public ExpandModifyCameraPermissionListener(CameraSheetItemListener2 cameraSheetListener) {
        this.cameraSheetListener = cameraSheetListener;
    }

    @Override
    public void onPermissionGranted() {
        ExpandModifyDataFragment fragment = cameraSheetListener.fragment;
        fragment.isBackImg = true;
        fragment.isAvatar = false;
        // The new file is stored on the fragment and also passed to openCamera.
        fragment.cameraFile = ImageFileHelper.createTmpFile();
        ImageFileHelper.openCamera(fragment.mActivity, fragment.cameraFile);
    }
}
