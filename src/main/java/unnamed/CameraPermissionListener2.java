/*
 * Runs once camera permission is granted: it creates a temporary file, stores it on the parent's
 * activity as cameraFile, then opens the camera with that file.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class CameraPermissionListener2 implements PermissionHelper.OnPermissionGrantedListener {
  public final CameraPermissionClickListener4 parent;

  public CameraPermissionListener2(CameraPermissionClickListener4 parent) {
    this.parent = parent;
  }

  @Override public void onPermissionGranted() {
    parent.activity.cameraFile = ImageFileHelper.createTmpFile();
    ImageFileHelper.openCamera(parent.activity, parent.activity.cameraFile);
  }

}
