/*
 * A sheet-item click handler for the modify-data fragment: any option tap starts a camera
 * permission request through PermissionHelper, with the grant and denial callbacks each given this
 * listener so they can reach the fragment.
 */
package unnamed;

import android.Manifest;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

public class CameraSheetItemListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final ExpandModifyDataFragment fragment;

    public CameraSheetItemListener2(ExpandModifyDataFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The index of the tapped item is ignored, so every option starts the same request.
     */
    @Override
    public void onClick(int which) {
        PermissionHelper.requestPermissions(new ExpandModifyCameraPermissionListener(this),
                new ExpandModifyCameraDeniedListener(this),
                true, "相机", new String[]{Manifest.permission_group.CAMERA});
    }
}
