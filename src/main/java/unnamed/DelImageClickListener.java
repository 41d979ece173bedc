/*
 * Action-sheet handler that calls delImage on the photo wall activity whichever item index is
 * chosen.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class DelImageClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final PhotoWallActivity activity;

    public DelImageClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.delImage();
    }


}
