/*
 * Action sheet listener that opens the camera on the given edit activity.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

public class OpenCameraSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final SchoolPageEditActivity activity;

    public OpenCameraSheetListener(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // Which item was clicked is ignored. Any item this listener is attached to opens the
        // camera.
        activity.openCamera();
    }
}
