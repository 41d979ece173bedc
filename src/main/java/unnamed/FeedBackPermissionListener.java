/*
 * Action-sheet item handler that opens the gallery picker when storage write permission is granted
 * and otherwise requests that permission.
 */
package unnamed;

import com.kf5.sdk.system.widget.ActionSheetDialog;
import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;

public class FeedBackPermissionListener implements ActionSheetDialog.OnSheetItemClickListener {

  public final FeedBackDetailBottomView view;

  public FeedBackPermissionListener(FeedBackDetailBottomView view) {
    this.view = view;
  }

  @Override public void onClick(int which) {
    if (view.feedBackDetailsActivity.hasPermission(FeedBackDetailBottomView.WRITE_EXTERNAL_STORAGE_PERMISSION)) {
      // Passes 6 minus the files already listed; for example, 2 attached files pass 4.
      view.feedBackDetailsActivity.getPictureFromGallery(6 - view.fileList.size());
    } else {
      view.feedBackDetailsActivity.applyPermissions(19, 0, FeedBackDetailBottomView.WRITE_EXTERNAL_STORAGE_PERMISSION);
    }
  }
}
