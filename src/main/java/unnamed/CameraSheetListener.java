/*
 * Handles a tap on any sheet item, whichever one was chosen, by opening the camera when the
 * activity already holds the camera permissions.
 */
package unnamed;

import com.kf5.sdk.system.widget.ActionSheetDialog;
import com.kf5.sdk.ticket.ui.FeedBackActivity;

public class CameraSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    /**
     * The activity that supplies the permission check, the camera launch and the permission
     * request.
     */
    public final FeedBackActivity feedBackActivity;

    public CameraSheetListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void onClick(int which) {
        if (feedBackActivity.hasPermission(feedBackActivity.CAMERA_PERMISSIONS)) {
            feedBackActivity.takePictureFromCamera();
        } else {
            // Without the permissions it asks the activity to apply for them and does not open the
            // camera.
            feedBackActivity.applyPermissions(17, 0, feedBackActivity.CAMERA_PERMISSIONS);
        }
    }
}
