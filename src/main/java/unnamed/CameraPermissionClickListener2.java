/*
 * Handles a tap on an action-sheet item of the publish screen by requesting the camera permission
 * group, with a granted callback and a denied callback that both receive this listener.
 */
package unnamed;

import android.Manifest;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.activity.PublishActivity;

public class CameraPermissionClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final PublishActivity activity;

    public CameraPermissionClickListener2(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The tapped index is ignored, so every item of the sheet starts the same request.
        PermissionHelper.requestPermissions(new CameraPermissionGranted(this), new PermissionDeniedNoOpListener(this), true,
                "相机", new String[]{Manifest.permission_group.CAMERA});
    }
}
