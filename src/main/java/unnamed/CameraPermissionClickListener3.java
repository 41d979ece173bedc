/*
 * An action sheet item handler for the publish screen that requests the camera and microphone
 * permission groups, whichever item was tapped.
 */
package unnamed;

import android.Manifest;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.activity.PublishActivity;

public class CameraPermissionClickListener3 implements ActionSheetDialog.OnSheetItemClickListener {
  public final PublishActivity publishActivity;

  public CameraPermissionClickListener3(PublishActivity publishActivity) {
    this.publishActivity = publishActivity;
  }

  @Override
  public void onClick(int which) {
    // A label for the two requested groups, handed to the helper together with them.
    String group2 = "相机和麦克风";
    String[] permissionArr =
        { Manifest.permission_group.CAMERA, Manifest.permission_group.MICROPHONE };
    // Both listeners wrap this handler so they can reach the publish activity; the flag and label
    // pass straight to the helper.
    PermissionHelper.requestPermissions(new VideoRecordPermissionListener2(this), new PublishPermissionCallback(this),
        true, group2, permissionArr);
  }
}
