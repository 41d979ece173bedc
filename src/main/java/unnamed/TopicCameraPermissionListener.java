/*
 * Once camera permission is granted, creates a temporary image file on the CreateTopicActivity and
 * opens the camera with that file.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;

public class TopicCameraPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final CameraSheetListener2 sheetListener;

    public TopicCameraPermissionListener(CameraSheetListener2 sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override
    public void onPermissionGranted() {
        // The new file is stored on the activity first, and that same field is what openCamera
        // receives.
        sheetListener.activity.cameraFile = ImageFileHelper.createTmpFile();
        CreateTopicActivity activity = sheetListener.activity;
        ImageFileHelper.openCamera(activity, activity.cameraFile);
    }
}
