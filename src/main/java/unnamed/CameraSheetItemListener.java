/*
 * Reacts to a choice in an action sheet by asking for the camera permission group; what happens
 * next is left to the granted and denied callbacks.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

/**
 * 调用相机
 */
public class CameraSheetItemListener implements ActionSheetDialog.OnSheetItemClickListener {
  public final TeacherNotifyPublishFragment fragment;

  public CameraSheetItemListener(TeacherNotifyPublishFragment teacherNotifyPublishFragment) {
    this.fragment = teacherNotifyPublishFragment;
  }

  @Override
  public void onClick(int position) {
    // The clicked position is ignored, so every sheet item requests the same permission. Granted
    // and denied outcomes go to separate handlers, and both receive this listener.
    PermissionHelper.requestPermissions(
        new CameraPermissionGrantedAction(this),
        new EmptyPermissionDeniedListener2(this),
        true,
        "相机",
        new String[]{"android.permission-group.CAMERA"});
  }
}
