/*
 * Once camera permission is granted, flags the owning fragment's capture as an avatar (not a back
 * image), gives it a fresh temporary file, and opens the camera on that file.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

public class CameraPermissionListener4 implements PermissionHelper.OnPermissionGrantedListener {
    public final CameraSheetClickListener2 listener;

    public CameraPermissionListener4(CameraSheetClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted() {
        ExpandModifyDataFragment fragment = listener.fragment;
        fragment.isAvatar = true;
        fragment.isBackImg = false;
        // Stored on the fragment first, so openCamera gets the same file reference the fragment
        // keeps.
        fragment.cameraFile = ImageFileHelper.createTmpFile();
        ImageFileHelper.openCamera(listener.fragment.mActivity, listener.fragment.cameraFile);
    }
}
