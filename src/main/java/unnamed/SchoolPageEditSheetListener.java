package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

/**
 * Sheet listener for the school page edit screen; every item opens the image picker.
 */
public class SchoolPageEditSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final SchoolPageEditActivity activity;

    public SchoolPageEditSheetListener(SchoolPageEditActivity schoolPageEditActivity) {
        activity = schoolPageEditActivity;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so any sheet entry picks an image.
        ImageFileHelper.pickImage(activity);
    }
}
