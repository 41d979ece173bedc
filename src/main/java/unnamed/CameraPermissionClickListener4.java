/*
 * Sheet-item click handler for the home page that asks PermissionHelper for the camera permission
 * group, handing it a granted listener and a denied listener that both hold this listener.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class CameraPermissionClickListener4
  implements ActionSheetDialog.OnSheetItemClickListener
{
  public final HomePageActivity activity;
  
  public CameraPermissionClickListener4(HomePageActivity paramHomePageActivity)
  {
    this.activity = paramHomePageActivity;
  }
  
  @Override
  public void onClick(int paramInt)
  {
    // The clicked item index is ignored, so every item of the sheet triggers the same request.
    PermissionHelper.requestPermissions(new CameraPermissionListener2(this), new EmptyPermissionDeniedListener3(this), true, "相机", new String[] { "android.permission-group.CAMERA" });
  }
}
