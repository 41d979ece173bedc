/*
 * Starts replacing a photo on the photo wall by flagging replace mode on the activity and opening
 * the image picker.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PhotoWallReplaceClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final PhotoWallActivity activity;

    public PhotoWallReplaceClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The flag is set before the picker opens, so it is already in place when the picked image
        // returns to the activity.
        activity.isReplace = true;
        ImageFileHelper.pickImages(activity, 1);
    }

}
