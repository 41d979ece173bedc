/*
 * Handles an action-sheet choice by asking for the camera and microphone permission groups in one
 * request. This listener is passed to both the granted and the denied callbacks.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

public class MediaPermissionSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ExpandPublsihFragment fragment;

    public MediaPermissionSheetListener(ExpandPublsihFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {

        // The item index is ignored, so every choice asks for the same two groups, with 相机和麦克风 as
        // the label.
        PermissionHelper.requestPermissions(
                new MediaPermissionGranted(this),
                new EmptyPermissionDeniedListener5(this), true,
                "相机和麦克风",
                new String[]{
                        "android.permission-group.CAMERA", "android.permission-group.MICROPHONE"
                }
        );
    }
}
