/*
 * Reacts to an action-sheet click on the topic creation screen by requesting the camera permission
 * group, handing the granted and denied outcomes to two listeners that each receive this object.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;

public class CameraSheetListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final CreateTopicActivity activity;

    public CameraSheetListener2(CreateTopicActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so any sheet item triggers the same request.
        PermissionHelper.requestPermissions(new TopicCameraPermissionListener(this),
                new PermissionDeniedForwarder(this),
                true, "相机",
                new String[]{"android.permission-group.CAMERA"});
    }
}
