package unnamed;

import com.kf5.sdk.system.widget.ActionSheetDialog;
import com.kf5.sdk.ticket.ui.FeedBackActivity;

public class PickPhotoSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final FeedBackActivity this$0;

    public PickPhotoSheetListener(FeedBackActivity feedbackactivity) {
        this$0 = feedbackactivity;
    }

    @Override
    public void onClick(int i) {
        // At most 6 attachments in total. The gallery is asked only for the free slots: with 2
        // files chosen, 6 - 2 = 4. Without the permission, it is requested with request code 19.
        if (this$0.hasPermission(this$0.WRITE_EXTERNAL_STORAGE_PERMISSIONS))
            this$0.getPictureFromGallery(6 - this$0.mFiles.size());
        else
            this$0.applyPermissions(19, 0, this$0.WRITE_EXTERNAL_STORAGE_PERMISSIONS);
    }
}
