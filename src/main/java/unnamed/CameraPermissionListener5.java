/*
 * Once camera permission is granted, opens the camera with a new list to hold captured image files
 * and a runnable that handles them.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.config.PageHelper;

import java.util.ArrayList;

public class CameraPermissionListener5 implements PermissionHelper.OnPermissionGrantedListener {
	public final ExpandPublishCameraListener outer;

	public CameraPermissionListener5(ExpandPublishCameraListener outer) {
		this.outer = outer;
	}

	@Override
	public void onPermissionGranted() {
		// The same list instance goes to both the camera call and the runnable.
		ArrayList imageFiles = new ArrayList<>(1);

		PageHelper.openCamera(imageFiles, new ImageOperationRunnable(this, imageFiles));
	}
}
