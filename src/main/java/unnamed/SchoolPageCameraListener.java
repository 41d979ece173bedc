/*
 * Opens the camera on the school page edit screen when an action-sheet item is picked; the item
 * position is not used.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

public class SchoolPageCameraListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final SchoolPageEditActivity activity;

    public SchoolPageCameraListener(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int pos) {
        activity.openCamera();
    }
}
