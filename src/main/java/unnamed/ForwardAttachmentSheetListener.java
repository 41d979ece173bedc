package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * The guide attachment sheet's second item: forwards the attachment's address to a mailbox
 * through the phone's mail app.
 */
public class ForwardAttachmentSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final GuideDownloadClickListener2 owner;
    public final Activity activity;

    public ForwardAttachmentSheetListener(GuideDownloadClickListener2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, owner.element.getContentStr());
        intent.putExtra(Intent.EXTRA_TEXT, owner.element.getUrl());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtil.show("没有可用的邮件应用");
        }
    }
}
