/*
 * Sheet handler in the feedback screen that picks gallery images when storage permission is held
 * and asks for it otherwise.
 */
package unnamed;

import com.kf5.sdk.system.widget.ActionSheetDialog;
import com.kf5.sdk.ticket.ui.FeedBackActivity;

public class PickPhotoSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final FeedBackActivity activity;

    public PickPhotoSheetListener(FeedBackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    @Override
    public void onClick(int i) {
        // The pick count is six minus the files already attached; with two attached, up to four
        // more can be chosen.
        if (activity.hasPermission(activity.WRITE_EXTERNAL_STORAGE_PERMISSIONS))
            activity.getPictureFromGallery(6 - activity.mFiles.size());
        else
            activity.applyPermissions(19, 0, activity.WRITE_EXTERNAL_STORAGE_PERMISSIONS);
    }
}
