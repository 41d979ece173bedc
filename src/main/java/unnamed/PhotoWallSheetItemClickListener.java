/*
 * Starts image picking for the photo wall when an action sheet item is chosen.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PhotoWallSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final PhotoWallActivity activity;

    public PhotoWallSheetItemClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so every sheet item leads to the same picker.
        ImageFileHelper.pickImage(activity);
    }
}
