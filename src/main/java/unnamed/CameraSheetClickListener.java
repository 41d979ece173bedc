/*
 * Responds to a tap on an action-sheet item in the publish fragment by asking for the camera
 * permission group; the tapped item index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

public class CameraSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TaoPublishFragment fragment;

    public CameraSheetClickListener(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {

        // The grant and denial listeners are both built around this instance, which exposes the
        // fragment to them.
        PermissionHelper.requestPermissions(new CameraPermissionListener3(this), new PermissionDeniedListenerA(this), true,
                "相机", new String[]{"android.permission-group.CAMERA"});
    }
}
