/*
 * Action-sheet listener that, on any item tap, requests the camera and microphone permission
 * groups and hands the grant and the denial to two listener objects built around this instance.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

public class CameraPermissionSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TaoPublishFragment fragment;

    public CameraPermissionSheetListener(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int index) {
        // The index is ignored, so every sheet item starts the same request.
        PermissionHelper.requestPermissions(new VideoRecordPermissionListener(this), new PermissionDeniedHandler(this), true, "相机和麦克风",
                new String[]{"android.permission-group.CAMERA", "android.permission-group.MICROPHONE"});
    }
}
