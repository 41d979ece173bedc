/*
 * Reacts to a choice in the publish screen's action sheet by requesting the camera permission
 * group. The grant and denial outcomes go to PublishCameraGrantedListener and
 * PublishCameraDeniedListener, which both receive this listener and through it the fragment.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

public class ExpandPublishCameraListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ExpandPublsihFragment fragment;

    public ExpandPublishCameraListener(ExpandPublsihFragment fragment) {
            this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // position is ignored, so every sheet item triggers the same request.
        PermissionHelper.requestPermissions(new PublishCameraGrantedListener(this),
                new PublishCameraDeniedListener(this), true, "相机",
                new String[]{"android.permission-group.CAMERA"});

    }
}
