package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.net.Uri;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

import java.io.File;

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
        if (FileAttachmentUtils.isAttachmentExists(url, name)) {
            String fileName = TextUtils.isEmpty(name) || name.lastIndexOf(".") == -1
                    ? Uri.decode(url.substring(url.lastIndexOf("/") + 1)) : name;
            FileAttachmentUtils.openAttachment(activity, new File(FileAttachmentUtils.getAttachmentDir(), fileName), url);
        } else {
            FileAttachmentUtils.downloadAttachment(activity, url, name);
        }
    }
}
