package unnamed;

import android.app.Activity;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * The guide attachment sheet's first item: opens the attachment when it is already downloaded,
 * otherwise downloads it.
 */
public class OpenAttachmentSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final GuideDownloadClickListener2 owner;
    public final String url;
    public final Activity activity;
    public final String name;

    public OpenAttachmentSheetListener(GuideDownloadClickListener2 owner, String url, Activity activity, String name) {
        this.owner = owner;
        this.url = url;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(int which) {
        // downloadAttachment opens the file itself when it is already downloaded.
        FileAttachmentUtils.downloadAttachment(activity, url, name);
    }
}
