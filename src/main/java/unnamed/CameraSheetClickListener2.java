/*
 * Action-sheet item handler for the data-editing fragment that asks for camera permission through
 * PermissionHelper whenever an item is clicked. The granted and denied outcomes go to
 * CameraPermissionListener4 and EmptyPermissionDeniedListener4, which are both built around this
 * listener.
 */
package unnamed;

import android.Manifest;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

public class CameraSheetClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final ExpandModifyDataFragment fragment;

    public CameraSheetClickListener2(ExpandModifyDataFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(int which) {
        // The clicked index is ignored, and every item leads to the same permission request.
        PermissionHelper.requestPermissions(new CameraPermissionListener4(this), new EmptyPermissionDeniedListener4(this), true, "相机", new String[]{Manifest.permission_group.CAMERA});
    }
}
