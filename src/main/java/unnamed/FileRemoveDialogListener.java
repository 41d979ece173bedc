/*
 * Dialog click handler that removes one attachment: it closes the dialog, takes the view out of
 * the image container and drops the file from the list.
 */
package unnamed;

import com.kf5.sdk.system.widget.DialogBox;
import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;

import java.io.File;

public class FileRemoveDialogListener implements DialogBox.onClickListener {
    public final FeedBackDetailBottomView.a owner;

    public FileRemoveDialogListener(FeedBackDetailBottomView.a owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogBox dialog) {
        dialog.dismiss();
        owner.this$0.layoutImgContainer.removeView(FeedBackDetailBottomView.a.a(owner));
        // A new File is enough here because File equality compares pathnames, so the entry with
        // the same path is removed.
        owner.this$0.fileList.remove(new File(FeedBackDetailBottomView.a.b(owner)));
    }
}
